/*
 * Converts LearningLevel to and from a JSON object with five keys, reusing one adapter per value
 * type: an int adapter for both ids, a boolean adapter for the flag and a string adapter for text
 * and type. Reading clears one mask bit for each key found and skips unknown keys. If all five
 * keys appear, the public constructor runs; otherwise a cached reflective call to the
 * default-arguments constructor fills the missing fields with their declared defaults. Writing
 * emits every key in declaration order.
 */
package com.ralrorix.core.domain.model.books

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LearningLevelJsonAdapter(moshi: Moshi) : JsonAdapter<LearningLevel>() {
    /**
     * The key order here fixes the indices that selectName returns, and both the when branches and
     * mask bits 0 to 4 depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseId", "courseTypeId",
            "isActive", "text", "type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "courseId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isActive")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * Filled on the first reflective construction and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<LearningLevel>? = null

    override fun fromJson(reader: JsonReader): LearningLevel {
        reader.beginObject()
        var mask0 = -1
        // These starting values never reach the object when their key is missing, because the
        // still-set mask bit makes the constructor use the declared default instead; for example,
        // an absent isActive ends up true, not this false.
        var courseId: Int? = 0
        var courseTypeId: Int? = 0
        var isActive: Boolean? = false
        var text: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    courseId = intAdapter.fromJson(reader)
                    // A JSON null for any field throws instead of falling back to a default.
                    if (courseId == null) {
                        throw Util.unexpectedNull("courseId", "courseId", reader)
                    }
                    // The bits cleared are courseId 0x1, courseTypeId 0x2, isActive 0x4, text 0x8
                    // and type 0x10.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    courseTypeId = intAdapter.fromJson(reader)
                    if (courseTypeId == null) {
                        throw Util.unexpectedNull("courseTypeId", "courseTypeId", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "isActive", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all five bits are cleared the mask is -1 & ~0x1f = 0xffffffe0. Example: JSON with
        // only courseId and text gives 0xfffffff6, so courseTypeId becomes 0, isActive becomes
        // true and type becomes an empty string.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters present, we can call the constructor directly.
            LearningLevel(
                courseId = courseId!!,
                courseTypeId = courseTypeId!!,
                isActive = isActive!!,
                text = text!!,
                type = type!!
            )
        } else {
            // Some parameters are missing, we need to call the constructor reflectively.
            val localConstructor: Constructor<LearningLevel> = this.constructorRef ?: LearningLevel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the synthetic signature: the five fields, then the mask, then
            // null for the marker parameter.
            localConstructor.newInstance(
                courseId,
                courseTypeId,
                isActive,
                text,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every field even when it equals its default, so the output always carries all five
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: LearningLevel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("courseId")
        intAdapter.toJson(writer, value.courseId)
        writer.name("courseTypeId")
        intAdapter.toJson(writer, value.courseTypeId)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("LearningLevel").append(')') }
}
