/*
 * Reads and writes AlbumResourceType JSON objects with the keys resourceType and url, both handled
 * by one nullable string delegate. fromJson records which keys appeared in a two-bit mask and uses
 * it to choose between the primary constructor and a cached reflective default-argument
 * constructor.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlbumResourceTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlbumResourceType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resourceType")

  @Volatile
  private var constructorRef: Constructor<AlbumResourceType>? = null

  override fun fromJson(reader: JsonReader): AlbumResourceType {
    var resourceType: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            resourceType = nullableStringAdapter.fromJson(reader)
            // Clearing the bit records that the key was present, even when its value is null.
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            url = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 1 and 2 cleared, so both keys appeared; explicit nulls are kept as null
    // instead of being replaced by the empty-string defaults.
    if (mask0 == -4) {
      return AlbumResourceType(
          resourceType = resourceType,
          url = url
      )
    } else {
      // For {"url":"x"} the mask is -1 with bit 2 cleared, which is -3; bit 1 stays set, so the
      // default-argument constructor gives resourceType its empty-string default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AlbumResourceType> = this.constructorRef ?:
          AlbumResourceType::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask goes in after the two values, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          resourceType,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Both keys are always written, and the writer's serializeNulls setting decides whether a null
   * value's key is emitted.
   */
  override fun toJson(writer: JsonWriter, value: AlbumResourceType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.resourceType)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AlbumResourceType").append(')') }
}
