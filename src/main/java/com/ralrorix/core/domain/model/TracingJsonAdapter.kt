/*
 * Converts Tracing objects to and from JSON objects with Moshi, handing each field's value to a
 * per-type adapter taken from the Moshi instance at construction. fromJson reads names in any
 * order into local nullable variables. It records in a bit mask which of the two defaulted
 * constructor parameters (id and keywords) appeared, then builds the object either through the
 * plain constructor or, by reflection, through a constructor that fills in defaults. Seven more
 * properties are assigned after construction, and only when present in the input. toJson writes
 * all twenty-two names in a fixed order, and the JSON key "thumbnail" maps to the thumbnailMap
 * property in both directions.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TracingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Tracing>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must keep the same order; inserting a name would shift every later branch onto the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "availability", "type",
      "displayName", "color", "character", "keywords", "isActive", "dateCreated", "dateModified",
      "displayPosition", "categoryId", "resources", "next", "previous", "activityType",
      "percentageCompleted", "age", "isLocked", "parentId", "thumbnail",
      "title")

  /**
   * One adapter instance serves every String property, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keywords")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "dateCreated")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "displayPosition")

  private val tracingResourceAdapter: JsonAdapter<TracingResource> =
      moshi.adapter(TracingResource::class.java, emptySet(), "resources")

  /**
   * The same adapter is used for both the next and previous properties.
   */
  private val nextTracingActivityAdapter: JsonAdapter<NextTracingActivity> =
      moshi.adapter(NextTracingActivity::class.java, emptySet(), "next")

  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "age")

  /**
   * Reads and writes a two-level map of strings, and is used only for the "thumbnail" key.
   */
  private val mapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
      emptySet(), "thumbnailMap")

  /**
   * Holds the reflective constructor lookup on first use of the defaults path. It is volatile so
   * that a value stored by one thread is seen by others; if two threads race, the lookup simply
   * runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Tracing>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Tracing)"

  /**
   * The reader must be positioned at the start of an object. This throws when a known key carries
   * a JSON null (unexpectedNull) or when a required constructor parameter never appeared
   * (missingProperty).
   */
  override fun fromJson(reader: JsonReader): Tracing {
    reader.beginObject()
    // Bits are cleared for the defaulted parameters (id, keywords) that were read
    var mask0 = -1
    var id: String? = null
    var availability: String? = null
    var type: String? = null
    var displayName: String? = null
    var color: String? = null
    var character: String? = null
    var keywords: List<String>? = null
    var isActive: Boolean? = null
    var dateCreated: Date? = null
    var dateModified: Date? = null
    var displayPosition: Long? = null
    var categoryId: String? = null
    var resources: TracingResource? = null
    var next: NextTracingActivity? = null
    var previous: NextTracingActivity? = null
    var activityType: String? = null
    var percentageCompleted: Long? = null
    var age: List<Double>? = null
    var isLocked: Boolean? = null
    var parentId: String? = null
    var thumbnailMap: Map<String, Map<String, String>>? = null
    var title: String? = null
    // The loop ends when the object has no more names; each known name's value is decoded by its
    // own adapter, so a malformed value fails inside that adapter.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clears bit 0, so -1 and 0xfffffffe leaves 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> availability = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availability", "availability", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "displayName", reader)
        4 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        5 -> character = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("character", "character", reader)
        6 -> {
          keywords = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("keywords", "keywords", reader)
          // Clears bit 6 (value 64), because keywords is the seventh constructor parameter.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        8 -> dateCreated = dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateCreated", "dateCreated", reader)
        9 -> dateModified = dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateModified", "dateModified", reader)
        10 -> displayPosition = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayPosition", "displayPosition", reader)
        11 -> categoryId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryId", "categoryId", reader)
        12 -> resources = tracingResourceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resources", "resources", reader)
        13 -> next = nextTracingActivityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("next", "next", reader)
        14 -> previous = nextTracingActivityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("previous", "previous", reader)
        15 -> activityType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityType", "activityType", reader)
        16 -> percentageCompleted = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("percentageCompleted", "percentageCompleted", reader)
        17 -> age = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
            reader)
        18 -> isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked",
            "isLocked", reader)
        19 -> parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
            "parentId", reader)
        // The error names the property thumbnailMap together with the JSON key thumbnail.
        20 -> thumbnailMap = mapOfStringMapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thumbnailMap", "thumbnail", reader)
        21 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A repeated key is not rejected: the later value overwrites the earlier one, and for id or
    // keywords the same mask bit is cleared again with no further effect.
    reader.endObject()
    val result: Tracing
    // With both id and keywords read, mask0 is 0xfffffffe and 0xffffffbf = 0xffffffbe, so this
    // branch runs and the casts of id and keywords cannot fail. If only id was read, mask0 stays
    // 0xfffffffe, which differs, so the defaults path runs instead.
    if (mask0 == 0xffffffbe.toInt()) {
      // All defaulted parameters are present, call the constructor directly
      result = Tracing(
          id = id as String,
          availability = availability ?: throw Util.missingProperty("availability", "availability",
              reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader),
          color = color ?: throw Util.missingProperty("color", "color", reader),
          character = character ?: throw Util.missingProperty("character", "character", reader),
          keywords = keywords as List<String>,
          isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
          dateCreated = dateCreated ?: throw Util.missingProperty("dateCreated", "dateCreated",
              reader),
          dateModified = dateModified ?: throw Util.missingProperty("dateModified", "dateModified",
              reader),
          displayPosition = displayPosition ?: throw Util.missingProperty("displayPosition",
              "displayPosition", reader),
          categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
          resources = resources ?: throw Util.missingProperty("resources", "resources", reader),
          next = next ?: throw Util.missingProperty("next", "next", reader),
          previous = previous ?: throw Util.missingProperty("previous", "previous", reader)
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters take their defaults
      val localConstructor: Constructor<Tracing> = this.constructorRef
          ?: Tracing::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, Date::class.java, Date::class.java,
          Long::class.javaPrimitiveType, String::class.java, TracingResource::class.java,
          NextTracingActivity::class.java, NextTracingActivity::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The argument list mirrors the constructor's fifteen parameters followed by an int mask and
      // a marker. The mask tells the constructor which arguments to replace with defaults, which
      // is why id or keywords may be passed as null here while their bits are still set.
      result = localConstructor.newInstance(
          id,
          availability ?: throw Util.missingProperty("availability", "availability", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          color ?: throw Util.missingProperty("color", "color", reader),
          character ?: throw Util.missingProperty("character", "character", reader),
          keywords,
          isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
          dateCreated ?: throw Util.missingProperty("dateCreated", "dateCreated", reader),
          dateModified ?: throw Util.missingProperty("dateModified", "dateModified", reader),
          displayPosition ?: throw Util.missingProperty("displayPosition", "displayPosition",
              reader),
          categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
          resources ?: throw Util.missingProperty("resources", "resources", reader),
          next ?: throw Util.missingProperty("next", "next", reader),
          previous ?: throw Util.missingProperty("previous", "previous", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    // These seven properties are not constructor parameters, so they are assigned afterwards. When
    // a key was absent, the property keeps whatever value the newly constructed object already
    // holds.
    result.activityType = activityType ?: result.activityType
    result.percentageCompleted = percentageCompleted ?: result.percentageCompleted
    result.age = age ?: result.age
    result.isLocked = isLocked ?: result.isLocked
    result.parentId = parentId ?: result.parentId
    result.thumbnailMap = thumbnailMap ?: result.thumbnailMap
    result.title = title ?: result.title
    return result
  }

  /**
   * Rejects a null Tracing rather than writing JSON null; callers that need nullable output must
   * wrap the adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: Tracing?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table, though fromJson does not depend on
    // that order because it matches each name by lookup.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("availability")
    stringAdapter.toJson(writer, value.availability)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("character")
    stringAdapter.toJson(writer, value.character)
    writer.name("keywords")
    listOfStringAdapter.toJson(writer, value.keywords)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("dateCreated")
    dateAdapter.toJson(writer, value.dateCreated)
    writer.name("dateModified")
    dateAdapter.toJson(writer, value.dateModified)
    writer.name("displayPosition")
    longAdapter.toJson(writer, value.displayPosition)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value.categoryId)
    writer.name("resources")
    tracingResourceAdapter.toJson(writer, value.resources)
    writer.name("next")
    nextTracingActivityAdapter.toJson(writer, value.next)
    writer.name("previous")
    nextTracingActivityAdapter.toJson(writer, value.previous)
    writer.name("activityType")
    stringAdapter.toJson(writer, value.activityType)
    writer.name("percentageCompleted")
    longAdapter.toJson(writer, value.percentageCompleted)
    writer.name("age")
    listOfDoubleAdapter.toJson(writer, value.age)
    writer.name("isLocked")
    booleanAdapter.toJson(writer, value.isLocked)
    writer.name("parentId")
    stringAdapter.toJson(writer, value.parentId)
    // The thumbnailMap property is written under the key "thumbnail", the same name fromJson looks
    // up.
    writer.name("thumbnail")
    mapOfStringMapOfStringStringAdapter.toJson(writer, value.thumbnailMap)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
