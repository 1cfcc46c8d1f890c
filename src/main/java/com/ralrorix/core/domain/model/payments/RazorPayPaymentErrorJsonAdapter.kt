/*
 * Reads and writes RazorPayPaymentError as a JSON object with the keys code, description and
 * source. Reading starts from the same defaults as the data class and overwrites each field whose
 * key appears. It rejects a JSON null for code or description and skips unknown keys. Writing
 * always emits all three keys in that order.
 */
package com.ralrorix.core.domain.model.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RazorPayPaymentErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RazorPayPaymentError>() {

    /**
     * The position of each key here is the index that selectName returns in fromJson, so the when
     * branches 0 to 2 must follow this order.
     */
    private val options = JsonReader.Options.of("code", "description", "source")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "source")

    override fun fromJson(reader: JsonReader): RazorPayPaymentError {
        var code = 0
        // Missing keys keep these defaults; e.g. {"code":5} yields code 5, description "" and
        // source "gateway".
        var description = ""
        var source: String? = "gateway"
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )

                // An explicit null here sets source to null rather than keeping "gateway".
                2 -> source = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the unknown name and its value keeps the reader positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RazorPayPaymentError(code, description, source)
    }

    override fun toJson(writer: JsonWriter, value: RazorPayPaymentError?) {
        if (value == null) {
            // A null value throws rather than writing a JSON null; wrapping the adapter with
            // nullSafe() allows null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            intAdapter.toJson(writer, value.code)

            writer.name("description")
            stringAdapter.toJson(writer, value.description)

            writer.name("source")
            nullableStringAdapter.toJson(writer, value.source)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RazorPayPaymentError)"
    }
}
