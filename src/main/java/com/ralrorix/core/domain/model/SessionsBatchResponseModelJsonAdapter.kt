/*
 * Reads and writes SessionsBatchResponseModel as a JSON object using Moshi's streaming API. Nested
 * course and course-type values go to adapters looked up from the shared Moshi instance, and both
 * ids share one String adapter. fromJson gathers fields into nullable locals in any key order and
 * checks for missing ones only after endObject. toJson emits the four keys in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionsBatchResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionsBatchResponseModel>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("course", "courseId", "courseType", "courseTypeId")

    private val sessionsBatchCourseAdapter: JsonAdapter<SessionsBatchCourse> =
        moshi.adapter<SessionsBatchCourse>(SessionsBatchCourse::class.java, emptySet(), "course")

    /**
     * Shared by courseId and courseTypeId, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "courseId")

    private val sessionsBatchCourseTypeAdapter: JsonAdapter<SessionsBatchCourseType> =
        moshi.adapter<SessionsBatchCourseType>(SessionsBatchCourseType::class.java, emptySet(),
            "courseType")

    override fun toString(): String = "GeneratedJsonAdapter(SessionsBatchResponseModel)"

    override fun fromJson(reader: JsonReader): SessionsBatchResponseModel {
        var course: SessionsBatchCourse? = null
        var courseId: String? = null
        var courseType: SessionsBatchCourseType? = null
        var courseTypeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field is rejected at once, while a
                    // repeated key simply overwrites the earlier value.
                    course = sessionsBatchCourseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("course", "course", reader)
                }
                1 -> {
                    courseId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("courseId", "courseId", reader)
                }
                2 -> {
                    courseType = sessionsBatchCourseTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("courseType", "courseType", reader)
                }
                3 -> {
                    courseTypeId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("courseTypeId", "courseTypeId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the options table are skipped whole, nested values included, so
                    // extra fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here; for example, an object with course, courseId and
        // courseType but no courseTypeId arrives with courseTypeId null and throws a
        // missing-property error.
        return SessionsBatchResponseModel(
            course = course ?: throw Util.missingProperty("course", "course", reader),
            courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
            courseType = courseType ?: throw Util.missingProperty("courseType", "courseType",
                    reader),
            courseTypeId = courseTypeId ?: throw Util.missingProperty("courseTypeId", "courseTypeId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionsBatchResponseModel?) {
        // Nullable values must go through nullSafe(), which writes JSON null instead of calling
        // this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course")
        sessionsBatchCourseAdapter.toJson(writer, value.course)
        writer.name("courseId")
        stringAdapter.toJson(writer, value.courseId)
        writer.name("courseType")
        sessionsBatchCourseTypeAdapter.toJson(writer, value.courseType)
        writer.name("courseTypeId")
        stringAdapter.toJson(writer, value.courseTypeId)
        writer.endObject()
    }
}
