/*
 * Converts CourseMapping to and from JSON by walking the token stream directly. fromJson matches
 * each key against a fixed name table, keeps each value in a local and skips unknown keys. It
 * builds the object only after the closing brace, so a missing required field fails with an
 * exception that names it. toJson writes all fourteen keys back in one fixed order. The three
 * delegate adapters are fetched once from the Moshi instance at construction and reused on every
 * call.
 */
package com.ralrorix.core.domain.model.authtoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseMappingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseMapping>() {

    /**
     * Key order here fixes the indexes that selectName returns: "batchId" is 0, "courseId" is 3
     * and "teacherName" is 13. Reordering this list without changing the when branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batchId",
        "certificateUrl", "childId", "courseId", "courseName", "courseTypeName", "endDate",
        "endTime", "id", "parentId", "startDate", "startTime", "status", "teacherName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "batchId")

    /**
     * Requested exactly like stringAdapter; the only difference is that its null result is kept
     * rather than rejected, because certificateUrl is nullable.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "certificateUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "courseName")

    override fun fromJson(reader: JsonReader): CourseMapping {
        // Every slot starts as null, so after the loop a null means the key never appeared; for
        // certificateUrl it can also mean the JSON value was null.
        var batchId: Int? = null
        var certificateUrl: String? = null
        var childId: Int? = null
        var courseId: Int? = null
        var courseName: String? = null
        var courseTypeName: String? = null
        var endDate: String? = null
        var endTime: String? = null
        var id: Int? = null
        var parentId: Int? = null
        var startDate: String? = null
        var startTime: String? = null
        var status: String? = null
        var teacherName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed. For
            // {"extra":[1,2],"id":7} the first key gives -1 and the second gives 8.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName and then
                    // skipValue both run to move past the key and its whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. If the adapter yields null,
                    // unexpectedNull builds an exception naming the field and the reader's path.
                    batchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchId",
                        "batchId", reader)
                }
                // Whatever the adapter yields, null included, is stored as it is, since this is
                // the one nullable field.
                1 -> certificateUrl = nullableStringAdapter.fromJson(reader)
                2 -> {
                    childId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childId",
                        "childId", reader)
                }
                3 -> {
                    courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
                        "courseId", reader)
                }
                4 -> {
                    courseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseName",
                        "courseName", reader)
                }
                5 -> {
                    courseTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseTypeName",
                        "courseTypeName", reader)
                }
                6 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                        "endDate", reader)
                }
                7 -> {
                    endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "endTime", reader)
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                9 -> {
                    parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                        "parentId", reader)
                }
                10 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                        "startDate", reader)
                }
                11 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "startTime", reader)
                }
                12 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                13 -> {
                    teacherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherName",
                        "teacherName", reader)
                }
            }
        }
        // The closing brace is consumed before validation, so the reader is already past this
        // object when a missing field raises.
        reader.endObject()
        // Each required local that is still null throws missingProperty. Arguments are evaluated
        // in order, so when both batchId and id are absent the error names batchId. certificateUrl
        // passes through unchecked.
        return CourseMapping(batchId = batchId ?: throw Util.missingProperty("batchId",
            "batchId", reader), certificateUrl = certificateUrl, childId = childId ?: throw Util.missingProperty("childId",
            "childId", reader), courseId = courseId ?: throw Util.missingProperty("courseId",
            "courseId", reader), courseName = courseName ?: throw Util.missingProperty("courseName",
            "courseName", reader), courseTypeName = courseTypeName ?: throw Util.missingProperty("courseTypeName",
            "courseTypeName", reader), endDate = endDate ?: throw Util.missingProperty("endDate",
            "endDate", reader), endTime = endTime ?: throw Util.missingProperty("endTime",
            "endTime", reader), id = id ?: throw Util.missingProperty("id", "id", reader),
            parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            teacherName = teacherName ?: throw Util.missingProperty("teacherName", "teacherName", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CourseMapping?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, nullable or not, in the same order as options, with each name
        // followed at once by its value as JsonWriter requires.
        writer.name("batchId")
        intAdapter.toJson(writer, value_.batchId)
        writer.name("certificateUrl")
        nullableStringAdapter.toJson(writer, value_.certificateUrl)
        writer.name("childId")
        intAdapter.toJson(writer, value_.childId)
        writer.name("courseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.name("courseTypeName")
        stringAdapter.toJson(writer, value_.courseTypeName)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("parentId")
        intAdapter.toJson(writer, value_.parentId)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("teacherName")
        stringAdapter.toJson(writer, value_.teacherName)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns "GeneratedJsonAdapter(CourseMapping)"; the 49 only presizes the builder.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("CourseMapping")
            append(')')
        }
    }
}
