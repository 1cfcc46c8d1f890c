/*
 * Reads and writes GenerateRazorpaySubscriptionRequestModel as a JSON object with a single
 * productId string, through Moshi's non-null String adapter. Unknown keys are skipped, and
 * productId must be present and non-null, or reading throws.
 */
package com.ralrorix.core.domain.model.orderid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateRazorpaySubscriptionRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenerateRazorpaySubscriptionRequestModel>() {
    private val options: Options = Options.of("productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    override fun fromJson(reader: JsonReader): GenerateRazorpaySubscriptionRequestModel {
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once, while a key that is absent is caught only
                // when the model is built.
                0 ->
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                            "productId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName has to run before
                    // this.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenerateRazorpaySubscriptionRequestModel(
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GenerateRazorpaySubscriptionRequestModel?) {
        if (value == null) {
            // A null model can only be written through the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("GenerateRazorpaySubscriptionRequestModel").append(')') }
}
