package com.ralrorix.core.domain.model.orderid

import com.ralrorix.core.domain.model.PaymentsMetaData

import g.r.a.d0
import g.r.a.g0
import g.r.a.u_2
import g.r.a.z_2

class SubscriptionOrderItemJsonAdapter(
    moshi: g0
) : u_2<SubscriptionOrderItem>() {

    /**
     * Indexes returned by the options lookup follow this order, so the when branches below must be
     * renumbered if a name is added, removed or moved.
     */
    private val options: z_2.a = z_2.a.a("status", "type", "amount", "discountedAmount", "itemId",
        "itemName", "itemDescription", "quantity", "transactionId", "metadata")

    private val nullableStringAdapter: u_2<String?> =
        moshi.d(String::class.java, emptySet(), "status")

    private val nullableIntAdapter: u_2<Int?> =
        moshi.d(Int::class.javaObjectType, emptySet(), "amount")

    private val nullablePaymentsMetaDataAdapter: u_2<PaymentsMetaData?> =
        moshi.d(PaymentsMetaData::class.java, emptySet(), "metadata")

    /**
     * Absent and explicit-null fields both end as null, so an empty object yields an item with all
     * ten properties null.
     */
    override fun a(reader: z_2): SubscriptionOrderItem {
        reader.d()
        var status: String? = null
        var type: String? = null
        var amount: Int? = null
        var discountedAmount: Int? = null
        var itemId: String? = null
        var itemName: String? = null
        var itemDescription: String? = null
        var quantity: Int? = null
        var transactionId: Int? = null
        var metadata: PaymentsMetaData? = null
        // A key seen twice keeps its last value, since each branch simply reassigns.
        while (reader.j()) {
            when (reader.A(options)) {
                0 -> status = nullableStringAdapter.a(reader)
                1 -> type = nullableStringAdapter.a(reader)
                2 -> amount = nullableIntAdapter.a(reader)
                3 -> discountedAmount = nullableIntAdapter.a(reader)
                4 -> itemId = nullableStringAdapter.a(reader)
                5 -> itemName = nullableStringAdapter.a(reader)
                6 -> itemDescription = nullableStringAdapter.a(reader)
                7 -> quantity = nullableIntAdapter.a(reader)
                8 -> transactionId = nullableIntAdapter.a(reader)
                9 -> metadata = nullablePaymentsMetaDataAdapter.a(reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.F()
                    // Skipping the value keeps the reader aligned on the next name; without it the
                    // unknown value would be read as a key.
                    reader.H()
                }
            }
        }
        // Closing the object here must pair with the opening call, or the enclosing list reader is
        // left mid-object.
        reader.g()
        return SubscriptionOrderItem(
            status = status,
            type = type,
            amount = amount,
            discountedAmount = discountedAmount,
            itemId = itemId,
            itemName = itemName,
            itemDescription = itemDescription,
            quantity = quantity,
            transactionId = transactionId,
            metadata = metadata
        )
    }

    /**
     * Every key is written, including null values, so the output always carries all ten names in
     * declaration order.
     */
    override fun f(writer: d0, value: SubscriptionOrderItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.l("status")
        nullableStringAdapter.f(writer, value.status)
        writer.l("type")
        nullableStringAdapter.f(writer, value.type)
        writer.l("amount")
        nullableIntAdapter.f(writer, value.amount)
        writer.l("discountedAmount")
        nullableIntAdapter.f(writer, value.discountedAmount)
        writer.l("itemId")
        nullableStringAdapter.f(writer, value.itemId)
        writer.l("itemName")
        nullableStringAdapter.f(writer, value.itemName)
        writer.l("itemDescription")
        nullableStringAdapter.f(writer, value.itemDescription)
        writer.l("quantity")
        nullableIntAdapter.f(writer, value.quantity)
        writer.l("transactionId")
        nullableIntAdapter.f(writer, value.transactionId)
        writer.l("metadata")
        nullablePaymentsMetaDataAdapter.f(writer, value.metadata)
        writer.h()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionOrderItem)"
    }
}
