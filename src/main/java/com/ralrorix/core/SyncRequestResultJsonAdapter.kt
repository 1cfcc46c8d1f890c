/*
 * Reads and writes SyncRequestResult JSON through Moshi, decoding error with a Boolean adapter and
 * both message and contentId with one shared String adapter. Every property is nullable and has no
 * default, so fromJson needs no bit mask or reflection. Keys that are absent or null leave the
 * local at null, and unrecognised keys are skipped. toJson always emits the three keys in the same
 * order.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SyncRequestResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncRequestResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("error", "message", "contentId")

    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "error"
    )

    /**
     * The "message" label only names the property in error reports; this adapter serves contentId
     * too.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "message"
    )

    override fun fromJson(reader: JsonReader): SyncRequestResult {
        reader.beginObject()
        var error: Boolean? = null
        var message: String? = null
        var contentId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = booleanAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> contentId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SyncRequestResult(error, message, contentId)
    }

    /**
     * A null value is rejected with NullPointerException; callers that may pass null need the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: SyncRequestResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        booleanAdapter.toJson(writer, value_.error)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("contentId")
        stringAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SyncRequestResult)"
    }
}
