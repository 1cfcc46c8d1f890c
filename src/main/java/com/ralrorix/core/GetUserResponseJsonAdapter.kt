/*
 * Converts GetUserResponse to and from a JSON object whose only required key, user, is a nested
 * object handled by Moshi's adapter for User.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GetUserResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user",
    )

    /**
     * This adapter is looked up once when the adapter is built, and every read and write reuses
     * it.
     */
    private val userAdapter: JsonAdapter<User> = moshi.adapter(
        User::class.java, emptySet(), "user",
    )

    override fun fromJson(reader: JsonReader): GetUserResponse {
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A user value of null throws immediately. A response with no user key instead
                // reaches the missing-property check below, so callers always receive a non-null
                // user.
                0 -> user = (userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user", "user", reader,
                ))
            }
        }
        reader.endObject()
        return GetUserResponse(
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    /**
     * A null value throws, so only a response that holds a user is ever written.
     */
    override fun toJson(writer: JsonWriter, value: GetUserResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetUserResponse").append(')')
    }
}
