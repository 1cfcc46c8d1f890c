/*
 * Converts BatchResponseModel to and from JSON with Moshi's streaming reader and writer.
 * Construction looks up one delegate adapter for each distinct field type, once. fromJson walks
 * the object's keys, matches each against a fixed option table, and passes the value to that
 * delegate; it builds the model only after the whole object is read. A required field given as
 * null fails at once, a missing required field fails after reading, and nullable fields default to
 * null. toJson writes all twenty keys in declaration order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is only needed during construction, because each delegate adapter is resolved
 * from it once and then reused on every call.
 */
class BatchResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchResponseModel>() {

    /**
     * selectName returns a key's position in this list, so the indexes in fromJson's when branches
     * depend on this exact order. Inserting a name here shifts every later branch, and a key not
     * in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bookingStatus",
        "course",
        "courseId",
        "courseType",
        "courseTypeId",
        "createdAt",
        "days",
        "endDate",
        "id",
        "isActive",
        "metadata",
        "seatsBooked",
        "slotId",
        "startDate",
        "status",
        "teacherId",
        "timeSlot",
        "totalSeats",
        "updatedAt",
        "user"
    )

    /**
     * The third argument names the property in Moshi's lookup error messages. This one adapter
     * serves both bookingStatus and isActive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        kotlin.collections.emptySet(),
        "bookingStatus"
    )

    private val batchResponseCourseAdapter: JsonAdapter<BatchResponseCourse> = moshi.adapter(
        BatchResponseCourse::class.java,
        kotlin.collections.emptySet(),
        "course"
    )

    /**
     * This adapter and nullableStringAdapter both come from String::class.java. Non-null String
     * fields differ only through the elvis checks in fromJson, so this adapter serves courseId,
     * courseTypeId, endDate, id, startDate and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "courseId"
    )

    private val batchResponseCourseTypeAdapter: JsonAdapter<BatchResponseCourseType> = moshi.adapter(
        BatchResponseCourseType::class.java,
        kotlin.collections.emptySet(),
        "courseType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "createdAt"
    )

    /**
     * List<String> is built as a parameterized type so that Moshi resolves a list adapter with
     * string elements rather than a raw list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        kotlin.collections.emptySet(),
        "days"
    )

    /**
     * Any resolves to Moshi's general object adapter, so metadata comes back as whatever maps,
     * lists, strings, numbers or booleans the JSON holds.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        kotlin.collections.emptySet(),
        "metadata"
    )

    /**
     * Serves both seatsBooked and totalSeats.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(),
        "seatsBooked"
    )

    private val timeSlotAdapter: JsonAdapter<TimeSlot> = moshi.adapter(
        TimeSlot::class.java,
        kotlin.collections.emptySet(),
        "timeSlot"
    )

    private val nullableUserBatchAdapter: JsonAdapter<UserBatch?> = moshi.adapter(
        UserBatch::class.java,
        kotlin.collections.emptySet(),
        "user"
    )

    /**
     * Reads one JSON object into a BatchResponseModel. Every field starts as null in a local, so
     * an absent key can be told apart from a real value; the two Int fields are boxed here for
     * that reason.
     */
    override fun fromJson(reader: JsonReader): BatchResponseModel {
        reader.beginObject()

        var _bookingStatus: Boolean? = null

        var _course: BatchResponseCourse? = null
        var _courseId: String? = null
        var _courseType: BatchResponseCourseType? = null
        var _courseTypeId: String? = null
        var _createdAt: String? = null
        var _days: List<String>? = null
        var _endDate: String? = null
        var _id: String? = null
        var _isActive: Boolean? = null
        var _metadata: Any? = null
        var _seatsBooked: Int? = null
        var _slotId: String? = null
        var _startDate: String? = null
        var _status: String? = null
        var _teacherId: String? = null
        var _timeSlot: TimeSlot? = null
        var _totalSeats: Int? = null
        var _updatedAt: String? = null
        var _user: UserBatch? = null

        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nullable fields accept a JSON null and keep it as null.
                0 -> _bookingStatus = nullableBooleanAdapter.fromJson(reader)

                // A required key given as JSON null fails here at once with unexpectedNull, which
                // names the property; for example, {"course": null} never reaches the constructor.
                1 -> _course = batchResponseCourseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("course", "course", reader)

                2 -> _courseId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courseId", "courseId", reader)

                3 -> _courseType = batchResponseCourseTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courseType", "courseType", reader)

                4 -> _courseTypeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courseTypeId", "courseTypeId", reader)

                5 -> _createdAt = nullableStringAdapter.fromJson(reader)

                6 -> _days = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("days", "days", reader)

                7 -> _endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)

                8 -> _id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                9 -> _isActive = nullableBooleanAdapter.fromJson(reader)

                10 -> _metadata = nullableAnyAdapter.fromJson(reader)

                11 -> _seatsBooked = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("seatsBooked", "seatsBooked", reader)

                12 -> _slotId = nullableStringAdapter.fromJson(reader)

                13 -> _startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                14 -> _status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                15 -> _teacherId = nullableStringAdapter.fromJson(reader)

                16 -> _timeSlot = timeSlotAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeSlot", "timeSlot", reader)

                17 -> _totalSeats = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalSeats", "totalSeats", reader)

                18 -> _updatedAt = nullableStringAdapter.fromJson(reader)

                19 -> _user = nullableUserBatchAdapter.fromJson(reader)

                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value, however deeply nested. Unknown keys are ignored rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Once the object is closed, any required local that is still null means its key was never
        // present.
        reader.endObject()

        // Arguments are evaluated top to bottom, so when several required keys are missing, the
        // error names the first one in this list; an empty object {} reports course.
        return BatchResponseModel(
            bookingStatus = _bookingStatus,

            course = _course ?: throw Util.missingProperty("course", "course", reader),
            courseId = _courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
            courseType = _courseType ?: throw Util.missingProperty("courseType", "courseType", reader),
            courseTypeId = _courseTypeId
                ?: throw Util.missingProperty("courseTypeId", "courseTypeId", reader),
            createdAt = _createdAt,
            days = _days ?: throw Util.missingProperty("days", "days", reader),
            endDate = _endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            id = _id ?: throw Util.missingProperty("id", "id", reader),
            isActive = _isActive,
            metadata = _metadata,
            seatsBooked = _seatsBooked
                ?: throw Util.missingProperty("seatsBooked", "seatsBooked", reader),
            slotId = _slotId,
            startDate = _startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            status = _status ?: throw Util.missingProperty("status", "status", reader),
            teacherId = _teacherId,
            timeSlot = _timeSlot ?: throw Util.missingProperty("timeSlot", "timeSlot", reader),
            totalSeats = _totalSeats ?: throw Util.missingProperty("totalSeats", "totalSeats", reader),
            updatedAt = _updatedAt,
            user = _user
        )
    }

    /**
     * Writes every property under its JSON key in the same order as the data class. A null model
     * throws instead of emitting JSON null, so callers that need null output wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BatchResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Nullable values go through the nullable adapters, so null becomes a JSON null; whether
        // the key is then kept depends on the writer's serializeNulls setting.
        writer.name("bookingStatus"); nullableBooleanAdapter.toJson(writer, value.bookingStatus)

        writer.name("course"); batchResponseCourseAdapter.toJson(writer, value.course)

        writer.name("courseId"); stringAdapter.toJson(writer, value.courseId)

        writer.name("courseType"); batchResponseCourseTypeAdapter.toJson(writer, value.courseType)

        writer.name("courseTypeId"); stringAdapter.toJson(writer, value.courseTypeId)

        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("days"); listOfStringAdapter.toJson(writer, value.days)

        writer.name("endDate"); stringAdapter.toJson(writer, value.endDate)

        writer.name("id"); stringAdapter.toJson(writer, value.id)

        writer.name("isActive"); nullableBooleanAdapter.toJson(writer, value.isActive)

        writer.name("metadata"); nullableAnyAdapter.toJson(writer, value.metadata)

        writer.name("seatsBooked"); intAdapter.toJson(writer, value.seatsBooked)

        writer.name("slotId"); nullableStringAdapter.toJson(writer, value.slotId)

        writer.name("startDate"); stringAdapter.toJson(writer, value.startDate)

        writer.name("status"); stringAdapter.toJson(writer, value.status)

        writer.name("teacherId"); nullableStringAdapter.toJson(writer, value.teacherId)

        writer.name("timeSlot"); timeSlotAdapter.toJson(writer, value.timeSlot)

        writer.name("totalSeats"); intAdapter.toJson(writer, value.totalSeats)

        writer.name("updatedAt"); nullableStringAdapter.toJson(writer, value.updatedAt)

        writer.name("user"); nullableUserBatchAdapter.toJson(writer, value.user)

        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BatchResponseModel)"
}
