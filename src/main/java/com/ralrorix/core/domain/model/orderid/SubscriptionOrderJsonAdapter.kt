/*
 * Converts SubscriptionOrder to and from a JSON object, reading the items array through the
 * adapter Moshi supplies for SubscriptionOrderItem. Unlike the item adapter, it enforces required
 * keys. id, orderId, status, userId, updatedBy and items must be present and non-null, while
 * amount, orderStatus and type may be absent or null. fromJson checks for null as each value is
 * read, but checks for absence only after the object closes, so a missing key and a null key
 * produce different errors.
 */
package com.ralrorix.core.domain.model.orderid

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class SubscriptionOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionOrder>() {

    /**
     * Names are matched by position: amount is 0 and items is 8, and the branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "id", "orderId", "orderStatus", "status", "type", "userId", "updatedBy", "items")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * Int::class.java gives the primitive int adapter, which reads the number with nextInt, so a
     * JSON null for "id" fails inside this adapter itself.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This adapter is shared by the four required String properties. Moshi's String adapter passes
     * a JSON null through as null, which the ?: throw in fromJson then turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderStatus")

    /**
     * Each list element is read by the adapter Moshi supplies for SubscriptionOrderItem; the list
     * as a whole must not be null.
     */
    private val listOfSubscriptionOrderItemAdapter: JsonAdapter<List<SubscriptionOrderItem>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, SubscriptionOrderItem::class.java),
            emptySet(), "items")

    /**
     * Locals start null, so after the loop a null means the key never appeared. For example, the
     * input {"id":1} alone fails on orderId as a missing property.
     */
    override fun fromJson(reader: JsonReader): SubscriptionOrder {
        reader.beginObject()
        var amount: Int? = null
        var id: Int? = null
        var orderId: String? = null
        var orderStatus: String? = null
        var status: String? = null
        var type: String? = null
        var userId: String? = null
        var updatedBy: String? = null
        var items: List<SubscriptionOrderItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableIntAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader)
                // A JSON null here immediately throws a JsonDataException naming the key, before
                // the rest of the object is read.
                2 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderId", "orderId", reader)
                3 -> orderStatus = nullableStringAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "userId", reader)
                7 -> updatedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updatedBy", "updatedBy", reader)
                8 -> items = listOfSubscriptionOrderItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items", "items", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated top to bottom, so when several required keys are missing,
        // only the first in this list is reported; id is checked before orderId, and so on.
        return SubscriptionOrder(
            amount = amount,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            orderStatus = orderStatus,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            type = type,
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            updatedBy = updatedBy ?: throw Util.missingProperty("updatedBy", "updatedBy", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. Only amount, orderStatus and type go to nullable
        // delegates, and the writer's serializeNulls setting decides whether their null values are
        // kept or dropped.
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("orderStatus")
        nullableStringAdapter.toJson(writer, value.orderStatus)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("updatedBy")
        stringAdapter.toJson(writer, value.updatedBy)
        writer.name("items")
        // Writes a JSON array, and each element is handed to the item adapter.
        listOfSubscriptionOrderItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * The returned label only identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionOrder)"
    }
}
