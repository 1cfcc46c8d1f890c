/*
 * Converts CancelledSubscriptionModel to and from a JSON object whose only required key is
 * cancelled. fromJson scans keys in order, reads the flag when the key matches, and skips any
 * other key along with its value. It builds the model only after the object closes, while toJson
 * writes the single key back.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelledSubscriptionModelJsonAdapter(moshi: Moshi
    ) : JsonAdapter<CancelledSubscriptionModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cancelled")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "cancelled")

    override fun fromJson(reader: JsonReader): CancelledSubscriptionModel {
        // Start reading the JSON object
        reader.beginObject()
        var cancelled: Boolean? = null
        while (reader.hasNext()) {
            // selectName gives 0 for cancelled and -1 for any other key, leaving that name unread,
            // so it must be skipped before its value.
            val nameIndex = reader.selectName(options)
            when (nameIndex) {
                0 -> {
                    cancelled = booleanAdapter.fromJson(reader)
                    if (cancelled == null) {
                        throw Util.unexpectedNull(
                            "cancelled", "cancelled", reader
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // End the JSON object
        reader.endObject()
        // For {} the flag stays null and missingProperty throws, and with repeated keys the last
        // value wins.
        return CancelledSubscriptionModel(
            cancelled = cancelled ?: throw Util.missingProperty("cancelled", "cancelled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelledSubscriptionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancelled")
        booleanAdapter.toJson(writer, value_.cancelled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelledSubscriptionModel)"
}
