/*
 * Converts the JSON object holding "videoCategories" to and from CategoryResponseObject. The map
 * is delegated to a Moshi map adapter whose values go through the Category adapter. Other keys are
 * skipped. The map is required, and a null value or an absent key throws.
 */
package com.ralrorix.core

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryResponseObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResponseObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("videoCategories")

    /**
     * The parameterized type asks Moshi for a String-to-Category map adapter, so each JSON member
     * name becomes a key and each value is parsed as a Category.
     */
    private val videoCategoriesAdapter: JsonAdapter<MutableMap<String, Category>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            Category::class.java), emptySet(), "videoCategories")

    override fun fromJson(reader: JsonReader): CategoryResponseObject {
        var videoCategories: MutableMap<String, Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws; an empty JSON object still yields an empty map.
                0 -> videoCategories = videoCategoriesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("videoCategories", "videoCategories", reader)}
        }
        reader.endObject()
        // An absent "videoCategories" key throws missingProperty, because this constructor
        // parameter has no default.
        return CategoryResponseObject(
            videoCategories = videoCategories ?: throw
                    Util.missingProperty("videoCategories", "videoCategories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryResponseObject?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoCategories")
        // On the JVM, Map and MutableMap are both java.util.Map, so the cast only matches the
        // adapter's declared type and leaves the same map.
        videoCategoriesAdapter.toJson(writer, value_.videoCategories as MutableMap<String, Category>)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CategoryResponseObject").append(')')
    }
}
