/*
 * Converts ResourceType to and from a JSON object with the keys resourceType and url, both read
 * and written through one nullable String adapter. fromJson records which keys appeared, so that
 * missing ones fall back to the defaults declared on ResourceType. toJson writes both names in a
 * fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResourceTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResourceType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "resourceType")

    @Volatile
    private var constructorRef: Constructor<ResourceType>? = null

    override fun fromJson(reader: JsonReader): ResourceType {
        var resourceType: String? = null
        var url: String? = null
        reader.beginObject()
        // Each set bit marks a parameter that has not been seen yet: bit 0 is resourceType and bit
        // 1 is url. Reading a key clears its bit even when the value is JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when both bits are cleared, and then the plain
        // constructor runs. For example, if only url is seen, the mask is 0xfffffffd with bit 0
        // still set, so the defaults constructor fills resourceType.
        if (mask == 0xfffffffc.toInt()) {
            return ResourceType(resourceType, url)
        } else {
            // The reflective lookup is cached in the volatile field. Two threads racing here only
            // repeat the same lookup.
            val localConstructor = constructorRef
                    ?: ResourceType::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The trailing null fills the marker parameter that identifies the defaults
            // constructor.
            return localConstructor.newInstance(resourceType, url, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResourceType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.resourceType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResourceType)"
}
