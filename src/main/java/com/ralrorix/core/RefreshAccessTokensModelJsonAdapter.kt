/*
 * Moshi adapter for RefreshAccessTokensModel that shares one String adapter for both fields.
 * fromJson accepts the keys in any order and skips unknown names. It fails when either field is
 * null or absent. toJson always writes both fields.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshAccessTokensModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshAccessTokensModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
        "accessExpireAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "accessToken")

    /**
     * For example, {"accessToken":"a"} reads fine through the loop but then throws missingProperty
     * for accessExpireAt once the object has closed.
     */
    override fun fromJson(reader: JsonReader): RefreshAccessTokensModel {
        var accessToken: String? = null
        var accessExpireAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Index 0 and index 1 follow the order of options, so reordering the names passed
                // to Options.of would swap the fields.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                    "accessToken", reader)
                1 -> accessExpireAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessExpireAt",
                    "accessExpireAt", reader)
            }
        }
        reader.endObject()
        return RefreshAccessTokensModel(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                    reader),
            accessExpireAt = accessExpireAt ?: throw Util.missingProperty("accessExpireAt",
                    "accessExpireAt", reader)
        )
    }

    /**
     * A null model throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RefreshAccessTokensModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("accessExpireAt")
        stringAdapter.toJson(writer, value.accessExpireAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("RefreshAccessTokensModel").append(')') }
}
