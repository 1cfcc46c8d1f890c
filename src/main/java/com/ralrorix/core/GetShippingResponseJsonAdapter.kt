/*
 * Maps GetShippingResponse to and from a JSON object with one required key, userAddresses. That
 * key holds an array whose elements go through Moshi's adapter for the shipping detail type. Other
 * keys are skipped unread, and when userAddresses repeats, the last array read wins.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GetShippingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetShippingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userAddresses",
    )

    private val listAdapter: JsonAdapter<List<ShopifyShippingDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ShopifyShippingDetails::class.java,
            ),
            emptySet(),
            "userAddresses",
        )

    /**
     * Two failures are kept apart. A JSON null value throws unexpectedNull as soon as the key is
     * read. An absent key throws missingProperty after the closing brace. Each message names
     * userAddresses and the reader's path.
     */
    override fun fromJson(reader: JsonReader): GetShippingResponse {
        var userAddresses: List<ShopifyShippingDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> userAddresses = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userAddresses",
                        "userAddresses",
                        reader,
                    )
            }
        }
        reader.endObject()
        return GetShippingResponse(
            userAddresses = userAddresses ?: throw Util.missingProperty(
                "userAddresses", "userAddresses", reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: GetShippingResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The key is always written. An empty list becomes [] and the key stays in the output.
        writer.beginObject()
        writer.name("userAddresses")
        listAdapter.toJson(writer, value.userAddresses)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetShippingResponse").append(')')
    }
}
