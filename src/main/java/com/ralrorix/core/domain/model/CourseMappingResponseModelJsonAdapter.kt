/*
 * Reads and writes CourseMappingResponseModel as a JSON object through Moshi. Each field goes
 * through its own adapter, obtained from the Moshi instance at construction: one for Boolean, one
 * for List<LiveCourseMapping> and one for String. fromJson gathers values by option index into
 * nullable locals and builds the model only after the object closes, so an absent or null field
 * stops parsing. toJson writes error, mapping and message in that order.
 */
package com.ralrorix.core.domain.model

import com.ralrorix.core.model.LiveCourseMapping
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CourseMappingResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CourseMappingResponseModel>() {
    private val options = JsonReader.Options.of("error", "mapping", "message")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "error")

    /**
     * The parameterized List type lets Moshi resolve an adapter for LiveCourseMapping elements;
     * the list itself must be present and non-null, and the element adapter handles each entry.
     */
    private val listOfLiveCourseMappingAdapter = moshi.adapter<List<LiveCourseMapping>>(
        Types.newParameterizedType(
            List::class.java,
            LiveCourseMapping::class.java
        ),
        emptySet(),
        "mapping"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(CourseMappingResponseModel)"

    override fun fromJson(reader: JsonReader): CourseMappingResponseModel {
        var error: Boolean? = null
        var mapping: List<LiveCourseMapping>? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for error throws instead of becoming false, because the local stays
                // a nullable Boolean until the final check.
                0 -> error = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "error",
                    "error",
                    reader
                )
                1 -> mapping = listOfLiveCourseMappingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mapping", "mapping", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseMappingResponseModel(
            error = error ?: throw Util.missingProperty("error", "error", reader),
            mapping = mapping ?: throw Util.missingProperty("mapping", "mapping", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseMappingResponseModel?) {
        // Null input is refused, so a caller with a nullable value must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        booleanAdapter.toJson(writer, value_.error)
        writer.name("mapping")
        listOfLiveCourseMappingAdapter.toJson(writer, value_.mapping)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
