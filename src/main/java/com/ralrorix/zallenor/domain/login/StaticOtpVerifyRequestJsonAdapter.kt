/*
 * Converts StaticOtpVerifyRequest to and from JSON, mapping the phone key to phoneNumber and
 * keeping the other names as they are. fromJson skips unknown keys and null-checks the required
 * strings. It also records in a bitmask which defaulted fields were present. When all five
 * defaulted fields appeared, it calls the normal constructor; otherwise it passes the mask to a
 * cached reflective defaults constructor, so absent fields take their declared defaults.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticOtpVerifyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticOtpVerifyRequest>() {
    /**
     * The index of each name here is the value selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "mode", "vendor", "otp",
        "anonymousUserId", "anonymousChildId", "learningLevel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    /**
     * Both adapters come from the same String lookup. Values read through stringAdapter are
     * null-checked in fromJson; values read through this adapter may stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mode")

    @Volatile
    private var cachedConstructor: Constructor<StaticOtpVerifyRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StaticOtpVerifyRequest)"

    override fun fromJson(reader: JsonReader): StaticOtpVerifyRequest {
        var phoneNumber: String? = null
        var mode: String? = null
        var vendor: String? = null
        var otp: String? = null
        var anonymousUserId: String? = null
        var anonymousChildId: String? = null
        var learningLevel: String? = null
        // Bits 1, 2, 4, 5 and 6 track mode, vendor, anonymousUserId, anonymousChildId and
        // learningLevel. Bits 0 and 3 belong to the required phone and otp and are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("phoneNumber", "phone", reader)
                // The bit is cleared even when the JSON value is null, so an explicit null keeps
                // mode null instead of the "phone" default.
                1 -> {
                    mode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // vendor is non-nullable, so a JSON null throws here instead of falling back
                    // to its default.
                    vendor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor",
                        "vendor", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp",
                    "otp", reader)
                4 -> {
                    anonymousUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    anonymousChildId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    learningLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffff89 is all bits set except the five default bits, so it matches only when every
        // defaulted key appeared. In that case vendor can be cast to String, because its bit is
        // cleared only after a non-null read.
        return if (mask0 == 0xffffff89.toInt()) {
            // All parameters with defaults are set
            StaticOtpVerifyRequest(
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone",
                    reader),
                mode = mode,
                vendor = vendor as String,
                otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
                anonymousUserId = anonymousUserId,
                anonymousChildId = anonymousChildId,
                learningLevel = learningLevel
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = cachedConstructor ?: StaticOtpVerifyRequest::class.java
                .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // Example: a body with only phone and otp leaves mask0 at -1, so mode becomes "phone",
            // vendor becomes "msg91", and the other three fields stay null.
            localConstructor.newInstance(
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
                mode,
                vendor,
                otp ?: throw Util.missingProperty("otp", "otp", reader),
                anonymousUserId,
                anonymousChildId,
                learningLevel,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, including ones whose value is null; how nulls come out depends on the
     * writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: StaticOtpVerifyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value.mode)
        writer.name("vendor")
        stringAdapter.toJson(writer, value.vendor)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.name("anonymousUserId")
        nullableStringAdapter.toJson(writer, value.anonymousUserId)
        writer.name("anonymousChildId")
        nullableStringAdapter.toJson(writer, value.anonymousChildId)
        writer.name("learningLevel")
        nullableStringAdapter.toJson(writer, value.learningLevel)
        writer.endObject()
    }
}
