/*
 * Converts JSON objects to and from UserAddressProfileModel, whose seven properties are all
 * nullable, so a missing or null key never fails a read and just leaves that property null.
 * Reading maps each key to an index through the shared options table and hands the value to one of
 * four type adapters built once in the constructor. Writing emits all seven keys in a fixed order
 * through the same adapters.
 */
package com.ralrorix.core.domain.model

import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as MoshiTypes

/**
 * A `JsonAdapter` for [UserAddressProfileModel] with Moshi.
 */
internal class UserAddressProfileModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserAddressProfileModel>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so adding or
     * reordering keys means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "error", "id", "message", "name", "phone", "shipping_details")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
    /**
     * javaObjectType asks for the boxed Boolean, whose adapter accepts JSON null, and the same
     * holds for Int below; the trailing name argument only labels lookup errors.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "error")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableListOfShippingDetailsAdapter: JsonAdapter<List<ShippingDetails>?> = moshi.adapter(MoshiTypes.newParameterizedType(
        List::class.java, ShippingDetails::class.java), emptySet(), "shippingDetails")

    override fun fromJson(reader: JsonReader): UserAddressProfileModel {
        reader.beginObject()
        var email: String? = null
        var error: Boolean? = null
        var id: Int? = null
        var message: String? = null
        var name: String? = null
        var phone: String? = null
        var shippingDetails: List<ShippingDetails>? = null
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value; a repeated key
            // overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> error = nullableBooleanAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> phone = nullableStringAdapter.fromJson(reader)
                6 -> shippingDetails = nullableListOfShippingDetailsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} reaches here with every local still null and yields a model whose
        // properties are all null.
        return UserAddressProfileModel(
            email = email,
            error = error,
            id = id,
            message = message,
            name = name,
            phone = phone,
            shippingDetails = shippingDetails,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAddressProfileModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to their adapters, so whether a null-valued key appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("error")
        nullableBooleanAdapter.toJson(writer, value_.error)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("shipping_details")
        nullableListOfShippingDetailsAdapter.toJson(writer, value_.shippingDetails)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAddressProfileModel)"
    }
}
