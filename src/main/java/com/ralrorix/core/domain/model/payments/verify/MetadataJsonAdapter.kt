/*
 * Converts Metadata to and from a JSON object with one optional boolean key, isSubscribed.
 * fromJson reads that key when present, skips every other key and value, and builds Metadata after
 * closing the object, while toJson writes the key back from the model.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetadataJsonAdapter(moshi: Moshi
    ) : JsonAdapter<Metadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isSubscribed")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSubscribed")

    override fun fromJson(reader: JsonReader): Metadata {
        // Start reading the JSON object
        reader.beginObject()
        var isSubscribed: Boolean? = null

        while (reader.hasNext()) {
            val nameIndex = reader.selectName(options)
            when (nameIndex) {
                // A null value or a missing key both leave isSubscribed null, so no error is
                // raised here.
                0 -> isSubscribed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so both name and value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // End the JSON object
        reader.endObject()

        return Metadata(
            isSubscribed = isSubscribed
        )
    }

    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isSubscribed")
        nullableBooleanAdapter.toJson(writer, value_.isSubscribed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Metadata)"
}
