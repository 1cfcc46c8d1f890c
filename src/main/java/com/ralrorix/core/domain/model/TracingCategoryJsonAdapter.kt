/*
 * Converts TracingCategory objects to and from JSON objects through Moshi. The constructor gets a
 * String, an Int and a TraceCategoryStatus adapter from the given Moshi, and fromJson and toJson
 * hand each field to one of them. fromJson collects fields into locals and records in a bitmask
 * which defaulted constructor parameters it saw. It then calls the constructor directly, or, when
 * any were missing, a reflected defaults constructor that is looked up once and cached.
 * recognizerModelDownloadStatus is not a constructor parameter, so it is assigned onto the built
 * object afterwards.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TracingCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TracingCategory>() {
  /**
   * selectName returns an entry's index in this list, so the when branches in fromJson depend on
   * this exact order; inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "language",
      "type", "subType", "thumbnail", "categoryItemsIcon", "displayPosition", "availability",
      "downloadMessageAuthenticated", "downloadMessageUnauthenticated",
      "recognizerModelDownloadStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "displayPosition")

  private val traceCategoryStatusAdapter:
      JsonAdapter<TracingCategory.TraceCategoryStatus> = moshi.adapter(TracingCategory.TraceCategoryStatus::class.java,
      emptySet(), "recognizerModelDownloadStatus")

  /**
   * Holds the cached defaults constructor, filled on the first fromJson call that finds a
   * defaulted field missing; concurrent first calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<TracingCategory>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TracingCategory)"

  override fun fromJson(reader: JsonReader): TracingCategory {
    var id: String? = null
    var name: String? = null
    var language: String? = null
    var type: String? = null
    var subType: String? = null
    var thumbnail: String? = null
    var categoryItemsIcon: String? = null
    // Starts at 0 rather than null because it is passed to an int parameter through newInstance,
    // where a null would fail to unbox even when the mask tells the constructor to ignore it.
    var displayPosition: Int? = 0
    var availability: String? = null
    var downloadMessageAuthenticated: String? = null
    var downloadMessageUnauthenticated: String? = null
    var recognizerModelDownloadStatus: TracingCategory.TraceCategoryStatus? = null
    // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id has no mask bit because it is required, so a missing id throws missingProperty below.
        // Here and in every branch an explicit JSON null throws unexpectedNull, and a repeated key
        // overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          subType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subType",
              "subType", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
              "thumbnail", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          categoryItemsIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryItemsIcon",
              "categoryItemsIcon", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          displayPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPosition",
              "displayPosition", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          availability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability",
              "availability", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          downloadMessageAuthenticated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadMessageAuthenticated",
              "downloadMessageAuthenticated", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          downloadMessageUnauthenticated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadMessageUnauthenticated",
              "downloadMessageUnauthenticated", reader)
          mask0 = mask0 and 0x400.inv()
        }
        // This field has no mask bit because it is not a constructor parameter; it is applied
        // after construction.
        11 -> recognizerModelDownloadStatus = traceCategoryStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recognizerModelDownloadStatus",
            "recognizerModelDownloadStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: TracingCategory
    // 0xfffff801 is -1 with bits 0x2 through 0x400 cleared, so all ten defaulted fields were read.
    // If only thumbnail were missing, bit 0x20 would stay set, mask0 would be 0xfffff821, and the
    // reflected path would run instead.
    if (mask0 == 0xfffff801.toInt()) {
      // All defaulted parameters were present; call the constructor directly.
      result = TracingCategory(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name as String,
          language = language as String,
          type = type as String,
          subType = subType as String,
          thumbnail = thumbnail as String,
          categoryItemsIcon = categoryItemsIcon as String,
          displayPosition = displayPosition as Int,
          availability = availability as String,
          downloadMessageAuthenticated = downloadMessageAuthenticated as String,
          downloadMessageUnauthenticated = downloadMessageUnauthenticated as String
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing parameters.
      val localConstructor: Constructor<TracingCategory> = this.constructorRef ?:
          TracingCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask is the twelfth argument, so the constructor uses the Kotlin default for each
      // parameter whose bit is still set; null Strings in those slots are ignored.
      result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          language,
          type,
          subType,
          thumbnail,
          categoryItemsIcon,
          displayPosition,
          availability,
          downloadMessageAuthenticated,
          downloadMessageUnauthenticated,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    // If the status was absent from the JSON, the object keeps the value it already holds instead
    // of being overwritten with null.
    result.recognizerModelDownloadStatus = recognizerModelDownloadStatus ?:
        result.recognizerModelDownloadStatus
    return result
  }

  /**
   * Throws on null instead of writing a JSON null, so callers that need nullable output wrap the
   * adapter with nullSafe. Otherwise it writes all twelve fields in a fixed order, including
   * recognizerModelDownloadStatus.
   */
  override fun toJson(writer: JsonWriter, value_: TracingCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("subType")
    stringAdapter.toJson(writer, value_.subType)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("categoryItemsIcon")
    stringAdapter.toJson(writer, value_.categoryItemsIcon)
    writer.name("displayPosition")
    intAdapter.toJson(writer, value_.displayPosition)
    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)
    writer.name("downloadMessageAuthenticated")
    stringAdapter.toJson(writer, value_.downloadMessageAuthenticated)
    writer.name("downloadMessageUnauthenticated")
    stringAdapter.toJson(writer, value_.downloadMessageUnauthenticated)
    writer.name("recognizerModelDownloadStatus")
    traceCategoryStatusAdapter.toJson(writer, value_.recognizerModelDownloadStatus)
    writer.endObject()
  }
}
