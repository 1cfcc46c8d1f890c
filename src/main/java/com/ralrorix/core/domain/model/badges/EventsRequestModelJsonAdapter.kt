/*
 * Converts EventsRequestModel to and from JSON with Moshi. It works field by field, using one
 * delegate adapter per field type, each taken from the Moshi instance once at construction.
 * fromJson collects values into locals and records in mask0 which of the two timestamps appeared.
 * It then calls the plain constructor, or a cached reflective constructor that leaves absent
 * timestamps at their defaults. toJson writes all ten fields in one fixed order. constructorRef is
 * the only state that changes after construction.
 */
package com.ralrorix.core.domain.model.badges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventsRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventsRequestModel>() {
  /**
   * selectName returns each name's position here, and the when in fromJson matches those positions
   * (0 event through 9 updatedAt). Reordering or adding names must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event", "entityId",
      "entityType", "parentId", "parentType", "percentageCompleted", "miroRix", "duration",
      "createdAt", "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "event")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entityId")

  /**
   * Uses the boxed type, as the Float and Long adapters below do, so a JSON null becomes a Kotlin
   * null instead of failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "percentageCompleted")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "duration")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<EventsRequestModel>? = null

  override fun fromJson(reader: JsonReader): EventsRequestModel {
    var event: String? = null
    var entityId: String? = null
    var entityType: String? = null
    var parentId: String? = null
    var parentType: String? = null
    var percentageCompleted: Int? = null
    var miroRix: Int? = null
    var duration: Float? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    // Starts with every bit set. Bits 8 and 9 are cleared when createdAt and updatedAt appear, so
    // a bit still set marks a field to leave at its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          event = stringAdapter.fromJson(reader)
          // An explicit "event": null fails here. A missing "event" key fails only when the object
          // is built.
          if (event == null) {
            throw Util.unexpectedNull("event", "event", reader)
          }
        }
        1 -> entityId = nullableStringAdapter.fromJson(reader)
        2 -> entityType = nullableStringAdapter.fromJson(reader)
        3 -> parentId = nullableStringAdapter.fromJson(reader)
        4 -> parentType = nullableStringAdapter.fromJson(reader)
        5 -> percentageCompleted = nullableIntAdapter.fromJson(reader)
        6 -> miroRix = nullableIntAdapter.fromJson(reader)
        7 -> duration = nullableFloatAdapter.fromJson(reader)
        8 -> {
          createdAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          updatedAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both timestamps present leaves 0xfffffcff, so the plain constructor is enough. For example,
    // with only createdAt present the mask is 0xfffffeff, which takes the else branch, where
    // updatedAt gets its default of null.
    return if (mask0 == 0xfffffcff.toInt()) {
      EventsRequestModel(
        event = event ?: throw Util.missingProperty("event", "event", reader),
        entityId = entityId,
        entityType = entityType,
        parentId = parentId,
        parentType = parentType,
        percentageCompleted = percentageCompleted,
        miroRix = miroRix,
        duration = duration,
        createdAt = createdAt,
        updatedAt = updatedAt
      )
    } else {
      val localConstructor: Constructor<EventsRequestModel>? = this.constructorRef
      val constructor = localConstructor ?:
          EventsRequestModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes mask0 and a null marker; the constructor uses defaults for fields whose bit is
      // still set.
      constructor.newInstance(
          event ?: throw Util.missingProperty("event", "event", reader),
          entityId,
          entityType,
          parentId,
          parentType,
          percentageCompleted,
          miroRix,
          duration,
          createdAt,
          updatedAt,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes the ten names in the same order, nulls included; whether null pairs reach the
   * output depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value: EventsRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value.event)
    writer.name("entityId")
    nullableStringAdapter.toJson(writer, value.entityId)
    writer.name("entityType")
    nullableStringAdapter.toJson(writer, value.entityType)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value.parentId)
    writer.name("parentType")
    nullableStringAdapter.toJson(writer, value.parentType)
    writer.name("percentageCompleted")
    nullableIntAdapter.toJson(writer, value.percentageCompleted)
    writer.name("miroRix")
    nullableIntAdapter.toJson(writer, value.miroRix)
    writer.name("duration")
    nullableFloatAdapter.toJson(writer, value.duration)
    writer.name("createdAt")
    nullableLongAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    nullableLongAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EventsRequestModel").append(')')
    }
}
