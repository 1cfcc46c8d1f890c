/*
 * Converts the errors JSON object to and from Errors with Moshi. Reading walks through the whole
 * object but keeps nothing from it, and writing always emits an empty object.
 */
package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<Errors>() {
    /**
     * No names are listed, so selectName returns -1 for every key and each key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): Errors? {
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Skipping both the name and its value, even a nested object or array,
                        // moves the reader to the next key.
                        skipValue()
                    }
                }
            }
            // endObject consumes the closing brace so any enclosing reader continues after this
            // object.
            endObject()

            Errors()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value: Errors?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Errors)"
    }
}
