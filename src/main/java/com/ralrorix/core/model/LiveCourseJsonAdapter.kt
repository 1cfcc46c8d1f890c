/*
 * Converts LiveCourse objects to and from JSON objects with ten fixed keys through Moshi's
 * streaming reader and writer. fromJson matches each key against a precomputed options table and
 * holds each value in a local nullable slot. It builds the LiveCourse only after the object
 * closes, so each required key must have appeared somewhere in it. toJson writes the same ten keys
 * in a fixed order. Four delegate adapters are taken from the supplied Moshi once at construction
 * and are shared by both directions.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveCourseJsonAdapter(moshi: Moshi) : JsonAdapter<LiveCourse>() {

    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on
     * those indices, so inserting or reordering a key shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "descriptionText", "code", "sessions", "price",
        "subscriptionDuration", "courseTypeId", "courseTypeName"
    )
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    /**
     * Shared by name, description, code and courseTypeName.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "descriptionText")
    /**
     * Shared by sessions, price, subscriptionDuration and courseTypeId.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "sessions")

    override fun fromJson(reader: JsonReader): LiveCourse {
        // Every slot starts null so an absent key can be detected after the loop. A repeated key
        // simply overwrites the earlier value.
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var descriptionText: String? = null
        var code: String? = null
        var sessions: Int? = null
        var price: Int? = null
        var subscriptionDuration: Int? = null
        var courseTypeId: Int? = null
        var courseTypeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, so
                // {"id": null} throws at once instead of reaching the missing-property check.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // descriptionText is the only key that accepts null, and an explicit null and an
                // absent key both leave it null.
                3 -> descriptionText = nullableStringAdapter.fromJson(reader)
                4 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                5 -> sessions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessions", "sessions", reader)
                6 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                7 -> subscriptionDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionDuration", "subscriptionDuration", reader)
                8 -> courseTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseTypeId", "courseTypeId", reader)
                9 -> courseTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseTypeName", "courseTypeName", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        // The closing brace is consumed before validation, so a missing key is reported after the
        // whole object has been read.
        reader.endObject()
        // Missing keys are checked in argument order, so when both code and price are absent, only
        // code is reported.
        return LiveCourse(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            descriptionText,
            code ?: throw Util.missingProperty("code", "code", reader),
            sessions ?: throw Util.missingProperty("sessions", "sessions", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            subscriptionDuration ?: throw Util.missingProperty("subscriptionDuration", "subscriptionDuration", reader),
            courseTypeId ?: throw Util.missingProperty("courseTypeId", "courseTypeId", reader),
            courseTypeName ?: throw Util.missingProperty("courseTypeName", "courseTypeName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveCourse?) {
        // A null value is rejected outright, so a caller that must write null has to wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        // This uses the nullable adapter, so a null descriptionText is passed to the writer's null
        // handling instead of failing.
        writer.name("descriptionText"); nullableStringAdapter.toJson(writer, value.descriptionText)
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.name("sessions"); intAdapter.toJson(writer, value.sessions)
        writer.name("price"); intAdapter.toJson(writer, value.price)
        writer.name("subscriptionDuration"); intAdapter.toJson(writer, value.subscriptionDuration)
        writer.name("courseTypeId"); intAdapter.toJson(writer, value.courseTypeId)
        writer.name("courseTypeName"); stringAdapter.toJson(writer, value.courseTypeName)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(LiveCourse)"
}
