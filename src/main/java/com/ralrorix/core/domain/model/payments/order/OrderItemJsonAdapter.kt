/*
 * Converts OrderItem values to and from JSON objects with Moshi, one field at a time. fromJson
 * walks the object's keys and matches each against the options table by position. It hands each
 * value to a type-specific adapter that Moshi resolves once in the constructor, then builds an
 * OrderItem from whatever it found. toJson writes the same twelve keys in a fixed order. Every
 * field is nullable, so a missing key and an explicit JSON null both end up as null, and no field
 * is required.
 */
package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for JSON de/serialization of [OrderItem] model.
 */
class OrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItem>() {
    /**
     * selectName returns the position of a name in this list, so the numbered when branches in
     * fromJson depend on this exact order. For example, "errors" is 3 and "metadata" is 6;
     * inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "createdAt",
        "discountedAmount",
        "errors",
        "id",
        "productDisplayName",
        "metadata",
        "quantity",
        "status",
        "transactionId",
        "type",
        "updatedAt"
    )

    /**
     * One Int? adapter serves amount, discountedAmount and quantity; javaObjectType requests the
     * boxed Integer type so that null can be represented.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "amount")
    /**
     * Shared by all seven String fields: createdAt, id, productDisplayName, status, transactionId,
     * type and updatedAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "createdAt")
    private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java, kotlin.collections.emptySet(), "errors")
    private val nullableOrderItemMetadataAdapter: JsonAdapter<OrderItemMetadata?> = moshi.adapter(OrderItemMetadata::class.java, kotlin.collections.emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): OrderItem {
        reader.beginObject()

        // Every local starts as null, so a key missing from the JSON leaves that property null in
        // the result rather than raising an error.
        var amount: Int? = null
        var createdAt: String? = null
        var discountedAmount: Int? = null
        var errors: Errors? = null
        var id: String? = null
        var productDisplayName: String? = null
        var metadata: OrderItemMetadata? = null
        var quantity: Int? = null
        var status: String? = null
        var transactionId: String? = null
        var type: String? = null
        var updatedAt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped for an unknown key, otherwise
                    // the reader would not be positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears more than once, each read overwrites the local, so the last
                // occurrence wins.
                0 -> amount = nullableIntAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> discountedAmount = nullableIntAdapter.fromJson(reader)
                3 -> errors = nullableErrorsAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> productDisplayName = nullableStringAdapter.fromJson(reader)
                6 -> metadata = nullableOrderItemMetadataAdapter.fromJson(reader)
                7 -> quantity = nullableIntAdapter.fromJson(reader)
                8 -> status = nullableStringAdapter.fromJson(reader)
                9 -> transactionId = nullableStringAdapter.fromJson(reader)
                10 -> type = nullableStringAdapter.fromJson(reader)
                11 -> updatedAt = nullableStringAdapter.fromJson(reader)
            }
        }

        // Consumes the closing brace so that an enclosing adapter continues reading right after
        // this object.
        reader.endObject()
        return OrderItem(
            amount = amount,
            createdAt = createdAt,
            discountedAmount = discountedAmount,
            errors = errors,
            id = id,
            productDisplayName = productDisplayName,
            metadata = metadata,
            quantity = quantity,
            status = status,
            transactionId = transactionId,
            type = type,
            updatedAt = updatedAt
        )
    }

    /**
     * Non-null writing only; the check runs before beginObject, so a null value leaves nothing
     * partial in the writer.
     */
    override fun toJson(writer: JsonWriter, orderItem: OrderItem?) {
        if (orderItem == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null; whether null entries show up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, orderItem.amount)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, orderItem.createdAt)
        writer.name("discountedAmount")
        nullableIntAdapter.toJson(writer, orderItem.discountedAmount)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, orderItem.errors)
        writer.name("id")
        nullableStringAdapter.toJson(writer, orderItem.id)
        writer.name("productDisplayName")
        nullableStringAdapter.toJson(writer, orderItem.productDisplayName)
        writer.name("metadata")
        nullableOrderItemMetadataAdapter.toJson(writer, orderItem.metadata)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, orderItem.quantity)
        writer.name("status")
        nullableStringAdapter.toJson(writer, orderItem.status)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, orderItem.transactionId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, orderItem.type)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, orderItem.updatedAt)
        writer.endObject()
    }

    /**
     * Fixed label used when the adapter is printed, for example in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderItem)"
    }
}
