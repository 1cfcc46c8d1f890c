/*
 * Reads and writes GenericErrorModel as a JSON object with the keys code and message, and skips
 * any other keys. Neither field is required, so a missing key and a JSON null both leave the field
 * null. Reading fails only on malformed JSON or a value that is not an object.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GenericErrorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericErrorModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
    )

    /**
     * Moshi's adapter for Any returns whatever JSON type arrives, with numbers as Double. A code
     * of 404 becomes 404.0, while "404" stays a String, and objects and arrays become maps and
     * lists.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "code",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message",
    )

    override fun fromJson(reader: JsonReader): GenericErrorModel {
        var code: Any? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // When a key repeats, the value read last is kept.
                0 -> code = anyAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GenericErrorModel(
            code = code,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value: GenericErrorModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("code")
        anyAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GenericErrorModel").append(')')
    }
}
