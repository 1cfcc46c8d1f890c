/*
 * Converts GetDailyScheduleResponse to and from a JSON object with the keys error, message and
 * schedule. fromJson accepts the keys in any order and records which optional keys appeared in a
 * bit mask. When both optional keys appeared, it calls the plain constructor; otherwise it uses
 * the reflective default-argument constructor. toJson writes all three keys in a fixed order.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetDailyScheduleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetDailyScheduleResponse>() {
  /**
   * selectName returns the index of a name in this list, so the when branches 0, 1 and 2 must
   * follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "message", "schedule")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfDailyScheduleAdapter: JsonAdapter<List<DailySchedule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailySchedule::class.java),
      emptySet(), "schedule")

  @Volatile
  private var cachedConstructor: Constructor<GetDailyScheduleResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetDailyScheduleResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetDailyScheduleResponse {
    var error: Boolean? = null
    var message: String? = null
    var schedule: List<DailySchedule>? = null
    // Starts with every bit set. Reading error clears bit 0 and reading message clears bit 1, so a
    // bit still set means that argument was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Schedule has no mask bit: an explicit JSON null throws here, and an absent key throws
          // when the object is built below.
          schedule = listOfDailyScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedule",
              "schedule", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when bits 0 and 1 are both cleared, meaning both optional keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetDailyScheduleResponse(
        error = error,
        message = message,
        schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader)
      )
    }
    // Example: a body holding only schedule leaves mask0 at -1, so this path runs with bits 0 and
    // 1 set and the constructor gives error and message their default values. The constructor is
    // looked up once and then reused.
    val localConstructor = cachedConstructor ?:
        GetDailyScheduleResponse::class.java.getDeclaredConstructor(
        java.lang.Boolean::class.javaObjectType, 
        String::class.java,
        List::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { cachedConstructor = it }
    // The trailing null fills the default-constructor marker parameter.
    return localConstructor.newInstance(
        error,
        message,
        schedule ?: throw Util.missingProperty("schedule", "schedule", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, in_: GetDailyScheduleResponse?) {
    if (in_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableBooleanAdapter.toJson(writer, in_.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, in_.message)
    writer.name("schedule")
    listOfDailyScheduleAdapter.toJson(writer, in_.schedule)
    writer.endObject()
  }
}
