/*
 * Converts ShippingDetails to and from a JSON object with six optional string keys, handing each
 * value to one nullable String adapter from Moshi. options lists the keys in the order that
 * fromJson's when branches expect, so index 0 is address1 and index 5 is userId.
 */
package com.ralrorix.core.domain.model.paymentVerify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingDetails>() {

    /**
     * selectName returns the index of the matched key here, or -1 for any other key. A new key
     * must be appended here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address1", "address2", "city", "zipcode", "state", "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),"address1")
    override fun toJson(writer: JsonWriter, value_: ShippingDetails?) {
        // A null object is rejected, and wrapping this adapter with nullSafe() lets null be
        // written as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each key is written even when its value is null, and the writer's serializeNulls setting
        // decides whether such a null pair appears in the output.
        writer.name("address1")
        this.nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        this.nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("zipcode")
        this.nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value_.state)
        writer.name("userId")
        this.nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()    }
    override fun fromJson(reader: JsonReader): ShippingDetails {
        reader.beginObject()


        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value. For example, {"city":"A","extra":1,"city":"B"} yields city B and every other
        // field null.
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipcode: String? = null
        var state: String? = null
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> address1 = this.nullableStringAdapter.fromJson(reader)
                1 -> address2 = this.nullableStringAdapter.fromJson(reader)
                2 -> city = this.nullableStringAdapter.fromJson(reader)
                3 -> zipcode = this.nullableStringAdapter.fromJson(reader)
                4 -> state = this.nullableStringAdapter.fromJson(reader)
                5->userId = this.nullableStringAdapter.fromJson(reader)
            }}
        reader.endObject()
        return ShippingDetails(
            address1 = address1,
            address2 = address2,
            city=city,
            zipcode = zipcode,
            state = state,
            userId = userId
        )}
    override fun toString(): String = "GeneratedJsonAdapter(ShippingDetails)"

}
