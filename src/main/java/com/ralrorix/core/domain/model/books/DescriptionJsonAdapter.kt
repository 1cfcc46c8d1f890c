/*
 * Converts Description to and from a JSON object with the keys bulletPoints and text, reading and
 * writing both through one shared list-of-strings adapter. While reading, it records in a bit mask
 * which keys appeared. When both appeared it calls the public constructor; otherwise it finds the
 * Kotlin default-arguments constructor by reflection, caches it, and passes the mask so that
 * absent fields take their declared empty-list defaults. Writing always emits both keys in a fixed
 * order.
 */
package com.ralrorix.core.domain.model.books

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Description>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bulletPoints", "text")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "bulletPoints")

    /**
     * Caches the reflective constructor across calls; if two first calls run at once, each may
     * look it up, and whichever stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Description>? = null

    override fun fromJson(reader: JsonReader): Description {
        reader.beginObject()
        // Starts with every bit set, and a set bit tells the default-arguments constructor to use
        // the default; bit 0 is cleared when bulletPoints is read and bit 1 when text is read.
        var mask0 = -1
        var bulletPoints: List<String>? = null
        var text: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bulletPoints = listOfStringAdapter.fromJson(reader)
                    // A JSON null is rejected rather than replaced by the default, and a repeated
                    // key simply overwrites the earlier value, since clearing a bit twice changes
                    // nothing.
                    if (bulletPoints == null) {
                        throw Util.unexpectedNull("bulletPoints", "bulletPoints", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = listOfStringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with both keys present the mask is -1 & ~1 & ~2 = 0xfffffffc, so the direct
        // call runs; with only bulletPoints the mask is 0xfffffffe, so text gets its empty
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present, we can call the constructor directly.
            Description(
                bulletPoints = bulletPoints!!,
                text = text!!
            )
        } else {
            // Some parameters are missing, we need to call the constructor reflectively.
            val localConstructor: Constructor<Description> = this.constructorRef ?: Description::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                bulletPoints,
                text,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Description?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bulletPoints")
        listOfStringAdapter.toJson(writer, value.bulletPoints)
        writer.name("text")
        listOfStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("Description").append(')') }
}
