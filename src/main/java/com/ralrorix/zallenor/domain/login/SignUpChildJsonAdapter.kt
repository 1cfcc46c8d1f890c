/*
 * Converts SignUpChild to and from a JSON object whose four optional string keys name, gender, dob
 * and learningLevel map to name, gender, dateOfBirth and learningLevel. fromJson records in a bit
 * mask which keys appeared. It calls the plain constructor only when all four keys were read, and
 * otherwise uses the cached synthetic constructor, which fills in defaults. toJson writes all four
 * keys in a fixed order.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SignUpChildJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpChild>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "gender", "dob", "learningLevel")

    /**
     * One adapter serves all four properties because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorCache: Constructor<SignUpChild>? = null

    override fun fromJson(reader: JsonReader): SignUpChild {
        var name: String? = null
        var gender: String? = null
        var dateOfBirth: String? = null
        var learningLevel: String? = null
        // Each key read clears its bit, from name at bit 0 up to learningLevel at bit 3; a key
        // given as JSON null still clears its bit, so the property becomes null, which here is the
        // same as its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    learningLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor, else let the synthetic one fill defaults
        if (mask0 == 0xfffffff0.toInt()) {
            return SignUpChild(
                name = name,
                gender = gender,
                dateOfBirth = dateOfBirth,
                learningLevel = learningLevel
            )
        } else {
            // The constructor is cached after the first reflective lookup, so later objects with
            // missing keys skip the lookup.
            val constructorCache = this.constructorCache ?:
                    SignUpChild::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            return constructorCache.newInstance(name, gender, dateOfBirth, learningLevel, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignUpChild?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("dob")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("learningLevel")
        nullableStringAdapter.toJson(writer, value_.learningLevel)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 for GeneratedJsonAdapter(, 11 for SignUpChild and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SignUpChild").append(')') }
}
