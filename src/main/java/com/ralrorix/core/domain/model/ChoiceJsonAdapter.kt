/*
 * Reads and writes Choice objects as JSON with Moshi, skipping unknown keys. value and imageURL
 * must be present and non-null, while name may be absent or null. When name is absent, the object
 * is built through a reflective defaults constructor, cached in a volatile field, so Choice
 * applies its own default; otherwise the primary constructor is used.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChoiceJsonAdapter(moshi: Moshi
) : JsonAdapter<Choice>() {

    /**
     * Looked up once on the first read that lacks name, then reused; volatile so other threads see
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Choice>? = null

    private val options = JsonReader.Options.of("value", "name", "imageURL")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Choice {
        var value: String? = null
        var name: String? = null
        var imageURL: String? = null
        // A cleared bit marks a defaulted constructor property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // No mask bit is cleared, because value has no default and must always be
                    // supplied.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches name's parameter index; an explicit null still clears it, so
                    // the null is kept rather than defaulted.
                    mask0 = mask0 and 2.inv()
                }
                2 -> imageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageURL", "imageURL", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 is -1 with bit 1 cleared, meaning name was present. For {"value":"a","imageURL":"u"}
        // the mask stays -1 and the else branch is taken.
        val result = if (mask0 == -3) {
            Choice(
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                name = name,
                imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader)
            )
        } else {
            // "name" is missing: use the synthetic constructor so Choice fills in its default
            val localConstructor: Constructor<Choice> = this.constructorRef
                ?: Choice::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A missing value or imageURL throws before construction. mask0 tells the constructor
            // which parameters to default, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                value ?: throw Util.missingProperty("value__", "value", reader),
                name,
                imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
                mask0,
                null
            )
        }
        return result
    }


    /**
     * Writes all three keys, including name when it is null.
     */
    override fun toJson(writer: JsonWriter, value: Choice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value.imageURL)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Choice)"

}
