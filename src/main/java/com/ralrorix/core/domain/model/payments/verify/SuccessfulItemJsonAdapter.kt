/*
 * Converts SuccessfulItem to and from a JSON object with thirteen keys. Twelve of these keys feed
 * the constructor. The thirteenth, subscriptionExtendedExpiryDate, is a mutable body property, so
 * fromJson sets it only after the object is built. Nested objects go through the Moshi instance:
 * MetadataX, GenericErrorModel and Date each use whatever adapter it provides. Keys may come in
 * any order, unknown keys are skipped, and toJson writes all thirteen keys in a fixed order.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.ralrorix.core.GenericErrorModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class SuccessfulItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessfulItem>() {
    /**
     * Index 11 maps productDisplayName to displayName, and index 12 is the body property; the when
     * branches in fromJson rely on these exact positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "createdAt", "discountedAmount", "errors", "id", "metadata", "quantity", "status", "transactionId",
            "type", "updatedAt", "productDisplayName", "subscriptionExtendedExpiryDate")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can reach the three Int?
     * fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val nullableGenericErrorModelAdapter: JsonAdapter<GenericErrorModel?> = moshi.adapter(GenericErrorModel::class.java, emptySet(), "errors")

    private val nullableMetadataXAdapter: JsonAdapter<MetadataX?> = moshi.adapter(MetadataX::class.java, emptySet(), "metadata")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi instance passed in must have
     * one registered, or this lookup fails and the adapter cannot be created.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "subscriptionExtendedExpiryDate")

    override fun toString(): String = "GeneratedJsonAdapter(SuccessfulItem)"

    override fun fromJson(reader: JsonReader): SuccessfulItem {
        var amount: Int? = null
        var createdAt: String? = null
        var discountedAmount: Int? = null
        var errors: GenericErrorModel? = null
        var id: String? = null
        var metadata: MetadataX? = null
        var quantity: Int? = null
        var status: String? = null
        var transactionId: String? = null
        var type: String? = null
        var updatedAt: String? = null
        var productDisplayName: String? = null
        var subscriptionExtendedExpiryDate: Date? = null
        // This flag separates an absent key from an explicit null, because both leave the local
        // variable null.
        var subscriptionExtendedExpiryDateSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> amount = this.nullableIntAdapter.fromJson(reader)
                1 -> createdAt = this.nullableStringAdapter.fromJson(reader)
                2 -> discountedAmount = this.nullableIntAdapter.fromJson(reader)
                3 -> errors = this.nullableGenericErrorModelAdapter.fromJson(reader)
                4 -> id = this.nullableStringAdapter.fromJson(reader)
                5 -> metadata = this.nullableMetadataXAdapter.fromJson(reader)
                6 -> quantity = this.nullableIntAdapter.fromJson(reader)
                7 -> status = this.nullableStringAdapter.fromJson(reader)
                8 -> transactionId = this.nullableStringAdapter.fromJson(reader)
                9 -> type = this.nullableStringAdapter.fromJson(reader)
                10 -> updatedAt = this.nullableStringAdapter.fromJson(reader)
                11 -> productDisplayName = this.nullableStringAdapter.fromJson(reader)
                12 -> {
                    subscriptionExtendedExpiryDate = this.nullableDateAdapter.fromJson(reader)
                    // The flag is set even when the date adapter returns null, so an explicit
                    // "subscriptionExtendedExpiryDate": null still counts as present.
                    subscriptionExtendedExpiryDateSet = true
                }
            }
        }
        reader.endObject()
        // The date is left out of the constructor because it is not a constructor parameter; it is
        // applied below.
        val result = SuccessfulItem(
            amount = amount,
            createdAt = createdAt,
            discountedAmount = discountedAmount,
            errors = errors,
            id = id,
            metadata = metadata,
            quantity = quantity,
            status = status,
            transactionId = transactionId,
            type = type,
            updatedAt = updatedAt,
            displayName = productDisplayName
        )
        // If the key was present, its value wins, even when that value is null. If the key was
        // absent, the value the property got at construction stays, which is null here. For input
        // {"id":"a"} the date stays null, and for a key holding a date it takes that date.
        return result.apply {
            this.subscriptionExtendedExpiryDate = if (subscriptionExtendedExpiryDateSet)
                subscriptionExtendedExpiryDate else this.subscriptionExtendedExpiryDate
        }
    }

    override fun toJson(writer: JsonWriter, value: SuccessfulItem?) {
        // Only a non-null item can be written; a caller holding a possibly null SuccessfulItem
        // needs the nullSafe wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableIntAdapter.toJson(writer, value.amount)
        writer.name("createdAt")
        this.nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("discountedAmount")
        this.nullableIntAdapter.toJson(writer, value.discountedAmount)
        writer.name("errors")
        this.nullableGenericErrorModelAdapter.toJson(writer, value.errors)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("metadata")
        this.nullableMetadataXAdapter.toJson(writer, value.metadata)
        writer.name("quantity")
        this.nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value.status)
        writer.name("transactionId")
        this.nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("updatedAt")
        this.nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("productDisplayName")
        this.nullableStringAdapter.toJson(writer, value.displayName)
        // The body property is written like any other key, so fromJson can read back the output of
        // toJson, including this date.
        writer.name("subscriptionExtendedExpiryDate")
        this.nullableDateAdapter.toJson(writer, value.subscriptionExtendedExpiryDate)
        writer.endObject()
    }
}
