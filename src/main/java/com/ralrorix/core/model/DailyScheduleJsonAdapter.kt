/*
 * Converts DailySchedule values to and from JSON objects through Moshi. A fixed name table maps
 * each incoming key to a slot, and per-type adapters read the values into nullable locals. After
 * the object closes, each required field is checked, and the object is built in one of two ways.
 * If metadata was present in the JSON, the constructor is called directly. Otherwise the defaults
 * constructor is found by reflection and cached, and it receives a bit mask naming the omitted
 * parameter. Writing emits all fifteen fields in the same fixed order.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyScheduleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailySchedule>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must keep this exact order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseId",
      "courseName", "courseTypeName", "batchId", "classId", "session", "totalSessions", "date",
      "teacherId", "batchType", "startTime", "endTime", "teacherName", "meetingLink", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "courseId")

  /**
   * One Int adapter and one non-null String adapter serve every required field of that type; only
   * meetingLink and metadata use adapters whose null results are kept.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "batchId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "meetingLink")

  /**
   * Reads metadata as a map with String keys and untyped values, so nested JSON arrives as
   * whatever runtime types the Any adapter produces.
   */
  private val metadataAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "metadata")

  /**
   * Caches the reflectively found constructor across calls; if two threads race on the first use,
   * each looks it up and stores an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<DailySchedule>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "DailySchedule" + ")"

  /**
   * Fills nullable locals while scanning, then checks required fields only after endObject, so a
   * missing key fails once the whole object has been consumed, not at the first gap.
   */
  override fun fromJson(reader: JsonReader): com.ralrorix.core.model.DailySchedule {
    var courseId: String? = null
    var courseName: String? = null
    var courseTypeName: String? = null
    var batchId: Int? = null
    var classId: Int? = null
    var session: Int? = null
    var totalSessions: Int? = null
    var date: String? = null
    var teacherId: Int? = null
    var batchType: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var teacherName: String? = null
    var meetingLink: String? = null
    var metadata: Map<String, Any>? = null
    // Bit 14 (0x4000) marks metadata as not supplied; every other bit stays set, and only that bit
    // is ever cleared.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, which is
        // distinct from the missingProperty error raised later for an absent key.
        0 -> courseId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("courseId", "courseId", reader)
        1 -> courseName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("courseName", "courseName", reader)
        2 -> courseTypeName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("courseTypeName", "courseTypeName", reader)
        3 -> batchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchId",
            "batchId", reader)
        4 -> classId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classId", "classId",
            reader)
        5 -> session = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "session",
            reader)
        6 -> totalSessions = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalSessions", "totalSessions", reader)
        7 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        8 -> teacherId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherId",
            "teacherId", reader)
        9 -> batchType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("batchType", "batchType", reader)
        10 -> startTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startTime", "startTime", reader)
        11 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        12 -> teacherName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("teacherName", "teacherName", reader)
        // meetingLink accepts null and is not tracked in the mask, so an absent key and an
        // explicit null both pass null to the constructor.
        13 -> meetingLink = nullableStringAdapter.fromJson(reader)
        // Metadata clears its mask bit even when the value read is null, so an explicit
        // "metadata": null counts as supplied and bypasses the default.
        14 -> {
          metadata = metadataAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names not in the table are consumed with their whole value, nested content included,
          // so extra keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: metadata present makes the mask -1 with 0x4000 cleared, which is 0xffffbfff, so
    // this branch runs; metadata absent leaves -1 and the else branch runs.
    if (_mask0 == 0xffffbfff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return DailySchedule(
          courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
          courseName = courseName ?: throw Util.missingProperty("courseName", "courseName", reader),
          courseTypeName = courseTypeName ?: throw
              Util.missingProperty("courseTypeName", "courseTypeName", reader),
          batchId = batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
          classId = classId ?: throw Util.missingProperty("classId", "classId", reader),
          session = session ?: throw Util.missingProperty("session", "session", reader),
          totalSessions = totalSessions ?: throw Util.missingProperty("totalSessions",
              "totalSessions", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          teacherId = teacherId ?: throw Util.missingProperty("teacherId", "teacherId", reader),
          batchType = batchType ?: throw Util.missingProperty("batchType", "batchType", reader),
          startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          teacherName = teacherName ?: throw Util.missingProperty("teacherName", "teacherName",
              reader),
          meetingLink = meetingLink,
          metadata = metadata
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for new parameters
      // and/or missing defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DailySchedule> =
          this.constructorRef ?:
              DailySchedule::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // Arguments follow declaration order, then the mask and a null marker; a set mask bit makes
      // the constructor use metadata's declared default instead of the null passed here.
      return localConstructor.newInstance(
          courseId ?: throw Util.missingProperty("courseId", "courseId", reader), 
          courseName ?: throw Util.missingProperty("courseName", "courseName", reader), 
          courseTypeName ?: throw Util.missingProperty("courseTypeName", "courseTypeName", reader), 
          batchId ?: throw Util.missingProperty("batchId", "batchId", reader), 
          classId ?: throw Util.missingProperty("classId", "classId", reader), 
          session ?: throw Util.missingProperty("session", "session", reader), 
          totalSessions ?: throw Util.missingProperty("totalSessions", "totalSessions", reader), 
          date ?: throw Util.missingProperty("date", "date", reader), 
          teacherId ?: throw Util.missingProperty("teacherId", "teacherId", reader), 
          batchType ?: throw Util.missingProperty("batchType", "batchType", reader), 
          startTime ?: throw Util.missingProperty("startTime", "startTime", reader), 
          endTime ?: throw Util.missingProperty("endTime", "endTime", reader), 
          teacherName ?: throw Util.missingProperty("teacherName", "teacherName", reader), 
          meetingLink, 
          metadata, 
          _mask0, 
          null, 
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need nulls must wrap
   * the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: com.ralrorix.core.model.DailySchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field each time, including meetingLink and metadata when they are null. Whether
    // those names appear in the output then depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("courseId")
    stringAdapter.toJson(writer, value_.courseId)
    writer.name("courseName")
    stringAdapter.toJson(writer, value_.courseName)
    writer.name("courseTypeName")
    stringAdapter.toJson(writer, value_.courseTypeName)
    writer.name("batchId")
    intAdapter.toJson(writer, value_.batchId)
    writer.name("classId")
    intAdapter.toJson(writer, value_.classId)
    writer.name("session")
    intAdapter.toJson(writer, value_.session)
    writer.name("totalSessions")
    intAdapter.toJson(writer, value_.totalSessions)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("teacherId")
    intAdapter.toJson(writer, value_.teacherId)
    writer.name("batchType")
    stringAdapter.toJson(writer, value_.batchType)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("teacherName")
    stringAdapter.toJson(writer, value_.teacherName)
    writer.name("meetingLink")
    nullableStringAdapter.toJson(writer, value_.meetingLink)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
