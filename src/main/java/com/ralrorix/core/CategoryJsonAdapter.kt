/*
 * Converts JSON objects to Category values and back. All three properties are required strings,
 * read and written through one string adapter. Unknown keys are skipped, and a key that appears
 * twice keeps its last value. Reading fails on a null value or on a key that never appears.
 * Writing emits name, image and categoryId in that order.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "image", "categoryId")

    /**
     * One string adapter serves all three fields, because they share the same type and
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): Category {
        var name: String? = null
        var imageUrl: String? = null
        var categoryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value throws unexpectedNull, which is a different error from
                // a key that is absent.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "image", reader)
                2 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                        "categoryId", reader)
            }
        }
        reader.endObject()
        // Each property with no non-null value read throws missingProperty. The error names the
        // Kotlin property and its JSON key, so imageUrl is reported together with "image".
        return Category(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Category?): Unit {
        // This adapter rejects null values; writing null needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }
}
