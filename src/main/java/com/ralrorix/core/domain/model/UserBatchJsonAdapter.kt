/*
 * Converts JSON objects to and from UserBatch, whose three string properties are all required.
 * Reading treats a key given as JSON null differently from an absent key: the first fails at once,
 * and the second fails only after the whole object is read. Unknown keys are skipped, and writing
 * emits emailId, name and phone in that order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [UserBatch] with Moshi.
 */
internal class UserBatchJsonAdapter(moshi: Moshi) : JsonAdapter<UserBatch>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("emailId", "name", "phone")
    /**
     * One non-null String adapter serves all three properties; the name argument only labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emailId")

    override fun fromJson(reader: JsonReader): UserBatch {
        reader.beginObject()
        var emailId: String? = null
        var name: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // unexpectedNull produces a JsonDataException naming the property and the reader's
                // path, so {"emailId": null} fails here before any later keys are read.
                0 -> emailId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailId", "emailId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        reader.endObject()
        // A key never seen makes its property fail here through missingProperty, e.g.
        // {"name":"a","phone":"b"} fails on emailId.
        return UserBatch(
            emailId = emailId ?: throw Util.missingProperty("emailId", "emailId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserBatch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailId")
        stringAdapter.toJson(writer, value_.emailId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserBatch)"
    }
}
