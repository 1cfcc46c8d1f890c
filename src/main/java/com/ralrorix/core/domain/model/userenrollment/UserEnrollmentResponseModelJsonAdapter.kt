/*
 * Converts between a JSON object and UserEnrollmentResponseModel. The constructor asks Moshi once
 * for one adapter per field type, and both directions reuse those adapters. fromJson matches each
 * key against options, reads its value into a local, then builds the model after the object
 * closes. toJson writes the seven keys in a fixed order. The one string adapter serves all four
 * optional text fields.
 */
package com.ralrorix.core.domain.model.userenrollment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserEnrollmentResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserEnrollmentResponseModel>() {

    /**
     * Positions here are the indices selectName returns, so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("child", "email", "error", "id", "message", "name", "phone")

    private val userEnrollmentChildAdapter: JsonAdapter<UserEnrollmentChild> =
        moshi.adapter(UserEnrollmentChild::class.java, emptySet(), "child")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "error")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): UserEnrollmentResponseModel {
        reader.beginObject()

        // Locals start null so a missing key can be told apart from one that was read; a repeated
        // key overwrites the earlier value.
        var child: UserEnrollmentChild? = null
        var email: String? = null
        var error: Boolean? = null
        var id: Int? = null
        var message: String? = null
        var name: String? = null
        var phone: String? = null

        while (reader.hasNext()) {
            // Keys not in options return -1, and their name and value are skipped, so unknown
            // fields are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null for child or id throws unexpectedNull here, whereas an
                // absent key is caught later by missingProperty.
                0 -> child = userEnrollmentChildAdapter.fromJson(reader) ?: throw Util.unexpectedNull("child", "child", reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> error = nullableBooleanAdapter.fromJson(reader)
                3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> message = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        return UserEnrollmentResponseModel(
            child = child ?: throw Util.missingProperty("child", "child", reader),
            email = email,
            error = error,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            message = message,
            name = name,
            phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value: UserEnrollmentResponseModel?) {
        // A null model is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("child"); userEnrollmentChildAdapter.toJson(writer, value.child)
        writer.name("email"); nullableStringAdapter.toJson(writer, value.email)
        writer.name("error"); nullableBooleanAdapter.toJson(writer, value.error)
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("message"); nullableStringAdapter.toJson(writer, value.message)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone"); nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserEnrollmentResponseModel)"
}
