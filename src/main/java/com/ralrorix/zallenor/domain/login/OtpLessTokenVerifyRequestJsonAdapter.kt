/*
 * Converts OtpLessTokenVerifyRequest to and from a JSON object with seven string keys. fromJson
 * reads the keys in any order into locals and records in a bit mask which optional keys appeared.
 * It then builds the object with the plain constructor, or, when an optional key was absent, with
 * a synthetic default-filling constructor that is found once by reflection and kept in
 * constructorCache. toJson writes all seven keys back in a fixed order using the same two string
 * adapters.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OtpLessTokenVerifyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpLessTokenVerifyRequest>() {
    /**
     * The order here sets the indexes that selectName returns, so phone is 0 and token is 3; the
     * JSON key phone fills the property phoneNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "mode", "vendor", "token", "anonymousUserId",
            "anonymousChildId", "learningLevel")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mode")

    @Volatile
    private var constructorCache: Constructor<OtpLessTokenVerifyRequest>? = null

    override fun fromJson(reader: JsonReader): OtpLessTokenVerifyRequest {
        var phoneNumber: String? = null
        var mode: String? = null
        var vendor: String? = null
        var token: String? = null
        var anonymousUserId: String? = null
        var anonymousChildId: String? = null
        var learningLevel: String? = null
        // Starts with every bit set, and reading an optional key clears its bit (mode 1, vendor 2,
        // anonymousUserId 4, anonymousChildId 5, learningLevel 6); a bit still set means that
        // property takes its default. The bits for phone and token, 0 and 3, are never cleared. A
        // key sent as JSON null still clears its bit, so the property gets null instead of its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        // A null value that is present fails here; a phone key that is absent
                        // fails only after the whole object has been read.
                        throw Util.unexpectedNull("phoneNumber", "phone", reader)
                    }
                }
                1 -> {
                    mode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    vendor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                4 -> {
                    anonymousUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    anonymousChildId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    learningLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties present: call the primary constructor, else let the synthetic one fill defaults
        return if (mask0 == 0xffffff89.toInt()) {
            OtpLessTokenVerifyRequest(
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
                mode = mode,
                vendor = vendor,
                token = token ?: throw Util.missingProperty("token", "token", reader),
                anonymousUserId = anonymousUserId,
                anonymousChildId = anonymousChildId,
                learningLevel = learningLevel
            )
        } else {
            // The mask passed to this constructor tells it which parameters take their declared
            // defaults; the trailing null fills the marker parameter.
            val constructorCache = this.constructorCache ?:
                    OtpLessTokenVerifyRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            constructorCache.newInstance(phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
                mode, vendor,
                token ?: throw Util.missingProperty("token", "token", reader),
                anonymousUserId, anonymousChildId, learningLevel, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OtpLessTokenVerifyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("vendor")
        nullableStringAdapter.toJson(writer, value_.vendor)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("anonymousUserId")
        nullableStringAdapter.toJson(writer, value_.anonymousUserId)
        writer.name("anonymousChildId")
        nullableStringAdapter.toJson(writer, value_.anonymousChildId)
        writer.name("learningLevel")
        nullableStringAdapter.toJson(writer, value_.learningLevel)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for GeneratedJsonAdapter(, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OtpLessTokenVerifyRequest").append(')') }
}
