/*
 * Reads and writes ArcSection as a four-key JSON object. fromJson collects values into locals and
 * clears one bit of mask0 per key read. When all four keys are present it calls the primary
 * constructor. Otherwise it reflects into Kotlin's default-argument constructor, cached in
 * constructorRef, so missing keys take the defaults declared in ArcSection. toJson always writes
 * all four keys in the same order.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArcSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ArcSection>() {

    @Volatile
    var constructorRef: Constructor<ArcSection>? = null

    /**
     * Index order here defines the bit each key clears: subjectId 1, subject 2, ratio 4, subMin 8.
     */
    val options: JsonReader.Options = JsonReader.Options.of("subjectId", "subject", "ratio", "subMin")

    /**
     * One non-null string adapter serves both subjectId and subject.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subjectId")

    val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "ratio")

    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "subMin")

    override fun fromJson(reader: JsonReader): ArcSection {
        var subjectId: String? = null
        var subject: String? = null
        // Primitive locals cannot be null, so they start at 0; when their key is missing, the set
        // mask bit makes the constructor ignore them and use the default.
        var ratio = 0f
        var subMin = 0L
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the four keys throws instead of using the default.
                    subjectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjectId", "subjectId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ratio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratio", "ratio", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subMin = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subMin", "subMin", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -16 means the low four bits are all cleared. Example: if only subject and ratio are
        // present, -1 with bits 2 and 4 cleared gives -7, so the default-argument constructor
        // fills subjectId with an empty string and subMin with 0.
        return if (mask0 == -16) {
            ArcSection(
                subjectId = subjectId as String,
                subject = subject as String,
                ratio = ratio,
                subMin = subMin
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<ArcSection> = constructorRef
                ?: ArcSection::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Float::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(subjectId, subject, ratio, subMin, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ArcSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subjectId"); stringAdapter.toJson(writer, value.subjectId)
        writer.name("subject"); stringAdapter.toJson(writer, value.subject)
        writer.name("ratio"); floatAdapter.toJson(writer, value.ratio)
        writer.name("subMin"); longAdapter.toJson(writer, value.subMin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArcSection)"
}
