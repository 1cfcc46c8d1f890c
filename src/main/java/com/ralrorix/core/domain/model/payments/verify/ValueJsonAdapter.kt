/*
 * Reads and writes Value as a JSON object with four string keys. One string delegate handles every
 * field. fromJson collects the fields in any order, skips unknown keys, leaves any missing key
 * null, and then builds Value once. toJson writes the same four keys in a fixed order.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value>() {
    /**
     * The when branches in fromJson use these positions as indexes, from 0 for razorpayPaymentId
     * to 3 for transactionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("razorpayPaymentId", "razorpayPaymentOrderId", "razorpayPaymentSignature", "transactionId")

    /**
     * The same delegate serves all four fields, since each one is a nullable String with no
     * qualifier.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "razorpayPaymentId")

    override fun toString(): String = "GeneratedJsonAdapter(Value)"

    override fun fromJson(reader: JsonReader): Value {
        var razorpayPaymentId: String? = null
        var razorpayPaymentOrderId: String? = null
        var razorpayPaymentSignature: String? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key repeats, each value overwrites the last one, so the final occurrence is
                // kept.
                0 -> razorpayPaymentId = this.nullableStringAdapter.fromJson(reader)
                1 -> razorpayPaymentOrderId = this.nullableStringAdapter.fromJson(reader)
                2 -> razorpayPaymentSignature = this.nullableStringAdapter.fromJson(reader)
                3 -> transactionId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name must be skipped along with its value, or the reader would
                    // be left partway through the entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four arguments may be null, so an empty object {} produces a Value with every field
        // null.
        return Value(
            razorpayPaymentId = razorpayPaymentId,
            razorpayPaymentOrderId = razorpayPaymentOrderId,
            razorpayPaymentSignature = razorpayPaymentSignature,
            transactionId = transactionId
        )
    }

    override fun toJson(writer: JsonWriter, value: Value?) {
        // This rejects a null Value itself; nullable fields inside a non-null Value are passed to
        // the delegate instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("razorpayPaymentId")
        this.nullableStringAdapter.toJson(writer, value.razorpayPaymentId)
        writer.name("razorpayPaymentOrderId")
        this.nullableStringAdapter.toJson(writer, value.razorpayPaymentOrderId)
        writer.name("razorpayPaymentSignature")
        this.nullableStringAdapter.toJson(writer, value.razorpayPaymentSignature)
        writer.name("transactionId")
        this.nullableStringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
