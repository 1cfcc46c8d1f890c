/*
 * Converts between a JSON object and a Batch. fromJson matches each key to an index in the options
 * table and reads its value with the adapter for that field's type. It collects the values in
 * locals and passes them to the Batch constructor. toJson writes every field back under the same
 * key names. The field adapters are fetched once from the supplied Moshi when this adapter is
 * built, then reused on every call.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatchJsonAdapter(moshi: Moshi) : JsonAdapter<Batch>() {

    /**
     * Key order matters because selectName returns the position in this list, so "id" is 0 and
     * "totalSeats" is 16. Each when branch in fromJson is tied to that position, and inserting a
     * name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bookingStatus", "courseId", "courseName", "courseTypeId",
                                           "courseTypeName", "days", "endDate", "endTime", "seatsBooked", "slotId",
                                           "startDate", "startTime", "status", "teacherId", "teacherName", "totalSeats")

    /**
     * The last argument is the property name Moshi uses in error messages. This non-null String
     * adapter is used only for id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * The boxed Boolean type lets a JSON null come back as Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
                                                                              "bookingStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "courseId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
                                                                                                         String::class.java),
                                                                                           emptySet(), "days")

    /**
     * Integer fields are read as boxed Int. A fractional or out-of-range number such as 2.5 fails
     * to parse rather than being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "seatsBooked")

    override fun fromJson(reader: JsonReader): Batch {
        reader.beginObject()
        // Every field starts as null so fromJson can tell afterwards whether id was ever seen. A
        // key that appears twice keeps the value read last.
        var id: String? = null
        var bookingStatus: Boolean? = null
        var courseId: String? = null
        var courseName: String? = null
        var courseTypeId: String? = null
        var courseTypeName: String? = null
        var days: List<String>? = null
        var endDate: String? = null
        var endTime: String? = null
        var seatsBooked: Int? = null
        var slotId: String? = null
        var startDate: String? = null
        var startTime: String? = null
        var status: String? = null
        var teacherId: String? = null
        var teacherName: String? = null
        var totalSeats: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1. Its name and its whole value, including any nested
                    // object or array, are skipped so the next hasNext lands on the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id throws here, while every other field accepts null.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> bookingStatus = nullableBooleanAdapter.fromJson(reader)
                2 -> courseId = nullableStringAdapter.fromJson(reader)
                3 -> courseName = nullableStringAdapter.fromJson(reader)
                4 -> courseTypeId = nullableStringAdapter.fromJson(reader)
                5 -> courseTypeName = nullableStringAdapter.fromJson(reader)
                6 -> days = nullableListOfStringAdapter.fromJson(reader)
                7 -> endDate = nullableStringAdapter.fromJson(reader)
                8 -> endTime = nullableStringAdapter.fromJson(reader)
                9 -> seatsBooked = nullableIntAdapter.fromJson(reader)
                10 -> slotId = nullableStringAdapter.fromJson(reader)
                11 -> startDate = nullableStringAdapter.fromJson(reader)
                12 -> startTime = nullableStringAdapter.fromJson(reader)
                13 -> status = nullableStringAdapter.fromJson(reader)
                14 -> teacherId = nullableStringAdapter.fromJson(reader)
                15 -> teacherName = nullableStringAdapter.fromJson(reader)
                16 -> totalSeats = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing id key throws here instead, so a missing id and a null id give different
        // errors. The argument order must follow the constructor's parameter order.
        return Batch(id ?: throw Util.missingProperty("id", "id", reader), bookingStatus, courseId, courseName, courseTypeId,
                        courseTypeName, days, endDate, endTime, seatsBooked, slotId, startDate, startTime, status,
                        teacherId, teacherName, totalSeats)
    }

    override fun toJson(writer: JsonWriter, value: Batch?) {
        // This adapter refuses a null Batch; callers that need to write one wrap it with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All 17 keys are written in a fixed order. Whether null fields appear as JSON null or are
        // dropped depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("bookingStatus")
        nullableBooleanAdapter.toJson(writer, value.bookingStatus)
        writer.name("courseId")
        nullableStringAdapter.toJson(writer, value.courseId)
        writer.name("courseName")
        nullableStringAdapter.toJson(writer, value.courseName)
        writer.name("courseTypeId")
        nullableStringAdapter.toJson(writer, value.courseTypeId)
        writer.name("courseTypeName")
        nullableStringAdapter.toJson(writer, value.courseTypeName)
        writer.name("days")
        nullableListOfStringAdapter.toJson(writer, value.days)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("seatsBooked")
        nullableIntAdapter.toJson(writer, value.seatsBooked)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value.slotId)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("teacherId")
        nullableStringAdapter.toJson(writer, value.teacherId)
        writer.name("teacherName")
        nullableStringAdapter.toJson(writer, value.teacherName)
        writer.name("totalSeats")
        nullableIntAdapter.toJson(writer, value.totalSeats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Batch)"
}
