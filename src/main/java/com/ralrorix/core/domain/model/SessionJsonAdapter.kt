/*
 * Converts between JSON objects and Session values with Moshi. fromJson walks the object once and
 * sends each recognised key to a shared String, nullable String or Int adapter. It then checks the
 * required fields and picks a constructor. toJson writes all thirteen keys in a fixed order. The
 * two directions share only the adapters and a cached reflective constructor, and neither needs
 * the other to have run first.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Session>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the when
   * branches in fromJson: index 0 is id and index 12 is mappingId. Reordering one without the
   * other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "batchId",
      "courseId", "courseName", "meetingUrl", "courseTypeId", "courseTypeName", "date", "session",
      "startTime", "endTime", "teacherId", "mappingId")

  /**
   * This one adapter serves every non-null String field, not just id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "meetingUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "session")

  @Volatile
  private var constructorRef: Constructor<Session>? = null

  override fun fromJson(reader: JsonReader): Session {
    // Each local starts as null, so after the loop null means the key never appeared; a key that
    // appears twice keeps its last value.
    var id: String? = null
    var batchId: String? = null
    var courseId: String? = null
    var courseName: String? = null
    var meetingUrl: String? = null
    var courseTypeId: String? = null
    var courseTypeName: String? = null
    var date: String? = null
    var session: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var teacherId: String? = null
    var mappingId: String? = null
    // One bit per parameter with a default value; a cleared bit means the value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A required field that is present but JSON null throws unexpectedNull here, while a field
      // that is absent is caught only after the loop, by missingProperty.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> batchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchId",
            "batchId", reader)
        2 -> courseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
            "courseId", reader)
        3 -> courseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseName",
            "courseName", reader)
        // meetingUrl and teacherId accept null and may be absent; in either case they stay null.
        4 -> meetingUrl = nullableStringAdapter.fromJson(reader)
        5 -> courseTypeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "courseTypeId", "courseTypeId", reader)
        6 -> courseTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "courseTypeName", "courseTypeName", reader)
        7 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        8 -> session = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session",
            "session", reader)
        9 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        10 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        11 -> teacherId = nullableStringAdapter.fromJson(reader)
        12 -> {
          mappingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mappingId",
              "mappingId", reader)
          // Clearing bit 12 records that mappingId was read: mask0 starts at -1 with all bits set,
          // and -1 and -4097 gives -4097.
          mask0 = mask0 and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only mappingId has a default, so the mask equals -4097 exactly when mappingId was read;
    // otherwise it is still -1.
    if (mask0 == (1 shl 12).inv()) {
      // Every parameter with a default was read, so the primary constructor is enough.
      return Session(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          batchId = batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
          courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
          courseName = courseName ?: throw Util.missingProperty("courseName", "courseName", reader),
          meetingUrl = meetingUrl,
          courseTypeId = courseTypeId ?: throw Util.missingProperty("courseTypeId", "courseTypeId",
              reader),
          courseTypeName = courseTypeName ?: throw Util.missingProperty("courseTypeName",
              "courseTypeName", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          session = session ?: throw Util.missingProperty("session", "session", reader),
          startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          teacherId = teacherId,
          mappingId = mappingId as String
      )
    } else {
      // Some defaults are missing; the synthetic constructor fills them in from the mask.
      val localConstructor: Constructor<Session> = this.constructorRef
          ?: Session::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments follow the constructor's declared order: the thirteen fields, then mask0,
      // whose set bit 12 makes the constructor use mappingId's default, then a null marker.
      // mappingId is passed even while null, because the mask tells the constructor to ignore it.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
          courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
          courseName ?: throw Util.missingProperty("courseName", "courseName", reader),
          meetingUrl,
          courseTypeId ?: throw Util.missingProperty("courseTypeId", "courseTypeId", reader),
          courseTypeName ?: throw Util.missingProperty("courseTypeName", "courseTypeName", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          session ?: throw Util.missingProperty("session", "session", reader),
          startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          teacherId,
          mappingId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Session?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and every key is written on each call,
    // including meetingUrl and teacherId, whose null values go to the nullable adapter unchanged.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("batchId")
    stringAdapter.toJson(writer, value.batchId)
    writer.name("courseId")
    stringAdapter.toJson(writer, value.courseId)
    writer.name("courseName")
    stringAdapter.toJson(writer, value.courseName)
    writer.name("meetingUrl")
    nullableStringAdapter.toJson(writer, value.meetingUrl)
    writer.name("courseTypeId")
    stringAdapter.toJson(writer, value.courseTypeId)
    writer.name("courseTypeName")
    stringAdapter.toJson(writer, value.courseTypeName)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("session")
    intAdapter.toJson(writer, value.session)
    writer.name("startTime")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("teacherId")
    nullableStringAdapter.toJson(writer, value.teacherId)
    writer.name("mappingId")
    stringAdapter.toJson(writer, value.mappingId)
    writer.endObject()
  }

  /**
   * The 40 given to buildString only presizes the builder; the resulting text names the Session
   * type.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("Session").append(')')
  }
}
