/*
 * Converts ContentListResponse to and from JSON with Moshi, using delegate adapters built once
 * from the supplied Moshi. fromJson records in a bitmask which of the three optional integers
 * appeared. If all three appeared, it calls the primary constructor. Otherwise it calls a
 * reflected constructor that fills the missing values with class defaults, and caches that
 * constructor in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.Content
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContentListResponse>() {
    
    @Volatile
    private var constructorRef: Constructor<ContentListResponse>? = null
    
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("nextPage", "previousPage", "totalContent", "content")
    
    /**
     * One adapter serves all three nullable integer fields.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "nextPage"
    )
    
    private val listOfContentAdapter = moshi.adapter<List<Content>>(
        Types.newParameterizedType(List::class.java, Content::class.java),
        emptySet(),
        "content"
    )
    
    override fun fromJson(reader: JsonReader): ContentListResponse {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var nextPage: Int? = null
        var previousPage: Int? = null
        var totalContent: Int? = null
        var content: List<Content>? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextPage = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed instead of the
                    // class default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    previousPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    totalContent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                // content has no mask bit. A JSON null fails here, and an absent key fails after
                // the loop.
                3 -> content = listOfContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values. A repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, which means all three optional integers were present.
        if (mask0 == -8) {
            return ContentListResponse(
                nextPage = nextPage,
                previousPage = previousPage,
                totalContent = totalContent,
                content = content ?: throw Util.missingProperty("content", "content", reader)
            )
        } else {
            // Missing values fall back to the class defaults through the synthetic constructor
            val localConstructor: Constructor<ContentListResponse> = this.constructorRef
                ?: ContentListResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: JSON with only nextPage and content leaves mask0 at -2, so bits 1 and 2
            // stay set and defaults are used for previousPage and totalContent. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                nextPage,
                previousPage,
                totalContent,
                content ?: throw Util.missingProperty("content", "content", reader),
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: ContentListResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nextPage")
        // Null values go to the writer, and its serializeNulls setting decides whether the key
        // appears.
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.name("previousPage")
        nullableIntAdapter.toJson(writer, value.previousPage)
        writer.name("totalContent")
        nullableIntAdapter.toJson(writer, value.totalContent)
        writer.name("content")
        listOfContentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(ContentListResponse)"
}
