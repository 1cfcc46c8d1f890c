/*
 * Converts Meeting to and from JSON with Moshi, where all ten keys are required and none may be
 * null. fromJson reads keys in any order into nullable locals and fails at once on an explicit
 * null. It builds the Meeting only after the whole object is consumed, and fails if any key never
 * appeared. toJson writes the keys in declaration order, using one shared Int adapter and one
 * shared String adapter.
 */
package com.ralrorix.core.model.liveclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for Meeting
 */
class MeetingJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Meeting>() {
    /**
     * Each name's position is its branch number in fromJson, so the two lists must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "classId",
        "batchId",
        "courseId",
        "roomId",
        "courseName",
        "courseTypeName",
        "roomName",
        "recordingUrl",
        "dateCreated"
    )
    
    /**
     * This single non-null Int adapter serves all four int keys, and "id" is only a label passed
     * to Moshi.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(),
        "id"
    )
    
    /**
     * This single String adapter serves all six string keys, whatever the label passed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "roomId"
    )
    
    // Deserialization method
    override fun fromJson(reader: JsonReader): Meeting {
        // Null in these locals means the key has not been seen yet, which is how a missing key is
        // detected after the loop.
        var id: Int? = null
        var classId: Int? = null
        var batchId: Int? = null
        var courseId: Int? = null
        var roomId: String? = null
        var courseName: String? = null
        var courseTypeName: String? = null
        var roomName: String? = null
        var recordingUrl: String? = null
        var dateCreated: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws through Util.unexpectedNull, naming the key,
                // instead of leaving the local null to be reported as missing. A key that appears
                // twice keeps its last value.
                0 -> id = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> classId = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("classId", "classId", reader)
                2 -> batchId = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("batchId", "batchId", reader)
                3 -> courseId = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("courseId", "courseId", reader)
                4 -> roomId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("roomId", "roomId", reader)
                5 -> courseName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("courseName", "courseName", reader)
                6 -> courseTypeName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("courseTypeName", "courseTypeName", reader)
                7 -> roomName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("roomName", "roomName", reader)
                8 -> recordingUrl = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("recordingUrl", "recordingUrl", reader)
                9 -> dateCreated = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("dateCreated", "dateCreated", reader)
                -1 -> {
                    // Unknown keys are consumed along with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before the checks below, so a missing key is reported only
        // after the whole object has been read.
        reader.endObject()
        
        // Each ?: throw is checked in declaration order, so the first missing key is the one
        // reported. For example, a body lacking both roomName and dateCreated fails on roomName.
        return Meeting(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            classId = classId ?: throw com.squareup.moshi.internal.Util.missingProperty("classId", "classId", reader),
            batchId = batchId ?: throw com.squareup.moshi.internal.Util.missingProperty("batchId", "batchId", reader),
            courseId = courseId ?: throw com.squareup.moshi.internal.Util.missingProperty("courseId", "courseId", reader),
            roomId = roomId ?: throw com.squareup.moshi.internal.Util.missingProperty("roomId", "roomId", reader),
            courseName = courseName ?: throw com.squareup.moshi.internal.Util.missingProperty("courseName", "courseName", reader),
            courseTypeName = courseTypeName ?: throw com.squareup.moshi.internal.Util.missingProperty("courseTypeName", "courseTypeName", reader),
            roomName = roomName ?: throw com.squareup.moshi.internal.Util.missingProperty("roomName", "roomName", reader),
            recordingUrl = recordingUrl ?: throw com.squareup.moshi.internal.Util.missingProperty("recordingUrl", "recordingUrl", reader),
            dateCreated = dateCreated ?: throw com.squareup.moshi.internal.Util.missingProperty("dateCreated", "dateCreated", reader)
        )
    }
    
    // Serialization method
    override fun toJson(writer: JsonWriter, value: Meeting?) {
        // A null value is rejected rather than written as JSON null, and wrapping the adapter with
        // nullSafe() is the way to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, so the output holds all the required keys that fromJson
        // expects.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("classId")
        intAdapter.toJson(writer, value.classId)
        writer.name("batchId")
        intAdapter.toJson(writer, value.batchId)
        writer.name("courseId")
        intAdapter.toJson(writer, value.courseId)
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("courseName")
        stringAdapter.toJson(writer, value.courseName)
        writer.name("courseTypeName")
        stringAdapter.toJson(writer, value.courseTypeName)
        writer.name("roomName")
        stringAdapter.toJson(writer, value.roomName)
        writer.name("recordingUrl")
        stringAdapter.toJson(writer, value.recordingUrl)
        writer.name("dateCreated")
        stringAdapter.toJson(writer, value.dateCreated)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(Meeting)"
}
