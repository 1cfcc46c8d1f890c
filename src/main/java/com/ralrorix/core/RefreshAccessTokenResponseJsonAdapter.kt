/*
 * Moshi adapter for RefreshAccessTokenResponse. fromJson sends each known key through a per-type
 * adapter taken from Moshi at construction and skips unknown keys. Once the object closes, all
 * three fields must have been seen, because none has a default. toJson writes the keys in the
 * fixed order code, message, data.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshAccessTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshAccessTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "message", "data")

    /**
     * Because code is typed Any, the value keeps whatever JSON shape it arrives in: a number,
     * string, list or map.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
        "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val refreshAccessTokensModelAdapter: JsonAdapter<RefreshAccessTokensModel> =
        moshi.adapter(RefreshAccessTokensModel::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): RefreshAccessTokenResponse {
        // A null local means the key has not been seen yet. A key present with JSON null throws
        // unexpectedNull inside the loop, while an absent key throws missingProperty after
        // endObject.
        var code: Any? = null
        var message: String? = null
        var data_: RefreshAccessTokensModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                // The nested adapter decodes the data object and applies its own required-field
                // checks before this value is stored.
                2 -> data_ = refreshAccessTokensModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
            }
        }
        reader.endObject()
        // If a key repeats, the later value overwrites the earlier one, so only the last
        // occurrence reaches the constructor.
        return RefreshAccessTokenResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value is rejected here; callers that need to write null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: RefreshAccessTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        anyAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        refreshAccessTokensModelAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("RefreshAccessTokenResponse").append(')') }
}
