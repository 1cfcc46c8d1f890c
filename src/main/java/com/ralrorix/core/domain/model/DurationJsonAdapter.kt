/*
 * Converts Duration to and from a JSON object with nullable "value" (number) and "unit" (string)
 * keys, and skips any other key when reading. While reading, a bitmask records which keys
 * appeared. If both appeared, the plain constructor is called. Otherwise a reflective constructor
 * is looked up once, cached in constructorRef, and told which parameters should take their
 * defaults.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DurationJsonAdapter(moshi: Moshi) : JsonAdapter<Duration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "unit")

  @Volatile
  private var constructorRef: Constructor<Duration>? = null

  override fun fromJson(reader: JsonReader): Duration {
    var value_: Long? = null
    var unit: String? = null
    // Each property read clears its bit; bits still set make the constructor use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          unit = nullableStringAdapter.fromJson(reader)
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
    // -4 means bits 0 and 1 are both cleared. For example, {"value":3,"unit":"days"} moves the
    // mask from -1 to -2 to -4, while {"value":3} leaves -2, so the else branch runs and unit gets
    // Duration's default. An explicit JSON null still clears its bit, so null is passed instead of
    // the default.
    if (mask0 == -4) {
      return Duration(
          value = value_,
          unit = unit
      )
    } else {
      val localConstructor: Constructor<Duration> = this.constructorRef
          ?: Duration::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          value_,
          unit,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Duration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // A null field is written through nullValue, so whether its key appears depends on the
    // writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.value)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Duration").append(')')
    }
}
