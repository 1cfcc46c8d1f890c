/*
 * Converts SubscriptionOrderItem to and from a JSON object. fromJson walks the object one key at a
 * time and matches each name against a fixed options table. It hands each value to one of three
 * shared delegate adapters, then builds the item once the object closes. toJson writes the same
 * ten keys in the same order. Every property is nullable, so no key is required, and a value fails
 * only if its delegate rejects it.
 */
package com.ralrorix.core.domain.model.orderid

import com.ralrorix.core.domain.model.PaymentsMetaData

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * The delegates are resolved from the given Moshi once, at construction, and are then reused for
 * every item this instance reads or writes.
 */
class SubscriptionOrderItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionOrderItem>() {

    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on them:
     * "status" is 0 and "metadata" is 9, so reordering names here breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "type", "amount", "discountedAmount", "itemId",
        "itemName", "itemDescription", "quantity", "transactionId", "metadata")

    /**
     * One adapter serves all five String? properties; the name passed is just the first property
     * that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * javaObjectType gives the boxed Integer adapter, which returns null for a JSON null instead
     * of failing, as the four Int? properties need.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    private val nullablePaymentsMetaDataAdapter: JsonAdapter<PaymentsMetaData?> =
        moshi.adapter(PaymentsMetaData::class.java, emptySet(), "metadata")

    /**
     * If a key is repeated in the input, the later value overwrites the earlier one, so the last
     * occurrence wins. An empty object {} yields an item with all ten properties null.
     */
    override fun fromJson(reader: JsonReader): SubscriptionOrderItem {
        reader.beginObject()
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
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableIntAdapter.fromJson(reader)
                3 -> discountedAmount = nullableIntAdapter.fromJson(reader)
                4 -> itemId = nullableStringAdapter.fromJson(reader)
                5 -> itemName = nullableStringAdapter.fromJson(reader)
                6 -> itemDescription = nullableStringAdapter.fromJson(reader)
                7 -> quantity = nullableIntAdapter.fromJson(reader)
                8 -> transactionId = nullableIntAdapter.fromJson(reader)
                9 -> metadata = nullablePaymentsMetaDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject has to follow the loop so the object is fully consumed, leaving the reader
        // correctly placed for an enclosing list, such as the items array in
        // SubscriptionOrderJsonAdapter.
        reader.endObject()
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

    override fun toJson(writer: JsonWriter, value: SubscriptionOrderItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in options order. For a null property, the writer's
        // serializeNulls setting decides whether its name and null value are kept or dropped.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("discountedAmount")
        nullableIntAdapter.toJson(writer, value.discountedAmount)
        writer.name("itemId")
        nullableStringAdapter.toJson(writer, value.itemId)
        writer.name("itemName")
        nullableStringAdapter.toJson(writer, value.itemName)
        writer.name("itemDescription")
        nullableStringAdapter.toJson(writer, value.itemDescription)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("transactionId")
        nullableIntAdapter.toJson(writer, value.transactionId)
        writer.name("metadata")
        nullablePaymentsMetaDataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    /**
     * The returned label only identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionOrderItem)"
    }
}
