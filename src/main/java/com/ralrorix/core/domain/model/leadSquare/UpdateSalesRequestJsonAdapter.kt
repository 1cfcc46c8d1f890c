/*
 * Converts UpdateSalesRequest to and from JSON, where phone is required and orderValue and
 * productSku may be left out. fromJson reads the fields in any order and rejects a phone that is
 * null or missing. It clears a mask bit for each optional field it reads and uses the mask to
 * choose between a direct constructor call and a cached reflective one that applies defaults.
 * toJson writes all three fields in a fixed order.
 */
package com.ralrorix.core.domain.model.leadSquare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateSalesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSalesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "orderValue", "productSku")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "orderValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "productSku")

    @Volatile
    private var constructorRef: Constructor<UpdateSalesRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSalesRequest)"

    override fun fromJson(reader: JsonReader): UpdateSalesRequest {
        reader.beginObject()
        // Each bit stays set while its defaulted property has not been read.
        var mask0 = -1
        // Starts as null so that a missing phone can be detected after the loop.
        var phone: String? = null
        var orderValue: Long? = null
        var productSku: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // phone has no default and gets no mask bit, so an explicit JSON null is rejected
                // here at once.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> {
                    orderValue = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    productSku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 has bits 1 and 2 cleared; bit 0 belongs to phone and is never cleared. For
        // example, JSON with phone and orderValue only leaves 0xFFFFFFFB, so productSku gets its
        // default through the reflective path.
        return if (mask0 == 0xFFFFFFF9.toInt()) {
            UpdateSalesRequest(
                    phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                    orderValue = orderValue,
                    productSku = productSku
            )
        } else {
            // Looked up once and cached in constructorRef; a lost race only repeats the lookup.
            val localConstructor: Constructor<UpdateSalesRequest> = this.constructorRef ?:
            UpdateSalesRequest::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    phone ?: throw Util.missingProperty("phone", "phone", reader),
                    orderValue,
                    productSku,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSalesRequest?) {
        // The caller must wrap this adapter in nullSafe() to write a null request.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        // Both optional fields are passed to their nullable adapters even when their values are
        // null.
        writer.name("orderValue")
        nullableLongAdapter.toJson(writer, value_.orderValue)
        writer.name("productSku")
        nullableStringAdapter.toJson(writer, value_.productSku)
        writer.endObject()
    }
}
