package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi
import g.r.a.j0.Util

/**
 * All twelve fields are required; a missing key and an explicit null both abort parsing with an
 * exception.
 */
class OrderIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderIdResponse?>() {
    /**
     * The order of these names fixes the indices matched in fromJson: "amount" is 0 and "userId"
     * is 11. Inserting or reordering a name shifts every later index, so both lists must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "createdAt",
        "id",
        "items",
        "orderId",
        "paymentId",
        "paymentMethod",
        "signature",
        "status",
        "updatedAt",
        "updatedBy",
        "userId"
    )

    /**
     * Kotlin Int maps to the primitive int adapter, which throws on a JSON null instead of
     * returning it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "amount"
    )
    /**
     * One string adapter serves all ten string fields; "createdAt" is only the name used in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt"
    )
    /**
     * The list is requested as a List of OrderItem, so items are decoded through the adapter for
     * OrderItem.
     */
    private val listOfOrderItemAdapter: JsonAdapter<List<OrderItem>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            OrderItem::class.java
        ),
        emptySet(),
        "items"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): OrderIdResponse? {
        // Each field starts as null to mark it unseen; a non-null value after the loop proves the
        // key was present.
        var amount: Int? = null
        var createdAt: String? = null
        var id: String? = null
        var items: List<OrderItem>? = null
        var orderId: String? = null
        var paymentId: String? = null
        var paymentMethod: String? = null
        var signature: String? = null
        var status: String? = null
        var updatedAt: String? = null
        var updatedBy: String? = null
        var userId: String? = null
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null is rejected here as unexpectedNull, apart from a key that never
                    // appears, which is reported later as missingProperty.
                    0 -> amount = intAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("amount", "amount", this)
                    1 -> createdAt = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", this)
                    2 -> id = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("id", "id", this)
                    3 -> items = listOfOrderItemAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("items", "items", this)
                    4 -> orderId = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("orderId", "orderId", this)
                    5 -> paymentId = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("paymentId", "paymentId", this)
                    6 -> paymentMethod = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", this)
                    7 -> signature = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("signature", "signature", this)
                    8 -> status = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("status", "status", this)
                    9 -> updatedAt = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("updatedAt", "updatedAt", this)
                    10 -> updatedBy = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("updatedBy", "updatedBy", this)
                    11 -> userId = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("userId", "userId", this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Unknown keys are skipped so new server fields do not break parsing.
                        skipValue()
                    }
                }
            }
            endObject()

            // If a key repeats, the last value read wins, since each case simply reassigns its
            // variable.
            OrderIdResponse(
                amount = amount ?: throw Util.missingProperty("amount", "amount", this),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", this),
                id = id ?: throw Util.missingProperty("id", "id", this),
                items = items ?: throw Util.missingProperty("items", "items", this),
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", this),
                paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", this),
                paymentMethod = paymentMethod
                    ?: throw Util.missingProperty("paymentMethod", "paymentMethod", this),
                signature = signature ?: throw Util.missingProperty("signature", "signature", this),
                status = status ?: throw Util.missingProperty("status", "status", this),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", this),
                updatedBy = updatedBy ?: throw Util.missingProperty("updatedBy", "updatedBy", this),
                userId = userId ?: throw Util.missingProperty("userId", "userId", this)
            )
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value: OrderIdResponse?) {
        if (value == null) {
            // Writing null is refused; the nullSafe wrapper turns this into a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Every field is always written in declaration order; the output never omits a key.
            beginObject()
            name("amount")
            intAdapter.toJson(this, value.amount)
            name("createdAt")
            stringAdapter.toJson(this, value.createdAt)
            name("id")
            stringAdapter.toJson(this, value.id)
            name("items")
            listOfOrderItemAdapter.toJson(this, value.items)
            name("orderId")
            stringAdapter.toJson(this, value.orderId)
            name("paymentId")
            stringAdapter.toJson(this, value.paymentId)
            name("paymentMethod")
            stringAdapter.toJson(this, value.paymentMethod)
            name("signature")
            stringAdapter.toJson(this, value.signature)
            name("status")
            stringAdapter.toJson(this, value.status)
            name("updatedAt")
            stringAdapter.toJson(this, value.updatedAt)
            name("updatedBy")
            stringAdapter.toJson(this, value.updatedBy)
            name("userId")
            stringAdapter.toJson(this, value.userId)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${OrderIdResponse::class.java.simpleName})"
    }
}
