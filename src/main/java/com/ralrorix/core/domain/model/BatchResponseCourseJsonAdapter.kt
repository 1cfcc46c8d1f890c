/*
 * Reads and writes a BatchResponseCourse as a JSON object with the keys isDemo, name and plans.
 * fromJson collects each matched value into a local, ignores other keys, and builds the object
 * once the closing brace is consumed. toJson writes all three keys back. Only name is required.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatchResponseCourseJsonAdapter(moshi: Moshi) : JsonAdapter<BatchResponseCourse>() {

    /**
     * Indexes 0, 1 and 2 in this list are the values the when in fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isDemo", "name", "plans")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
                                                                             "isDemo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Builds the runtime type List<String> so Moshi supplies a list adapter whose elements are
     * strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
                                                                                                          String::class.java),
                                                                                          emptySet(), "plans")

    override fun fromJson(reader: JsonReader): BatchResponseCourse {
        reader.beginObject()
        var isDemo: Boolean? = null
        var name: String? = null
        var plans: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the unknown key together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isDemo = nullableBooleanAdapter.fromJson(reader)
                // name must be present and non-null. An explicit null throws here, and a missing
                // key throws after endObject.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> plans = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BatchResponseCourse(isDemo, name ?: throw Util.missingProperty("name", "name", reader), plans)
    }

    override fun toJson(writer: JsonWriter, value: BatchResponseCourse?) {
        // A null course is refused; wrapping the adapter with nullSafe() allows one.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isDemo")
        nullableBooleanAdapter.toJson(writer, value.isDemo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("plans")
        nullableListOfStringAdapter.toJson(writer, value.plans)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BatchResponseCourse)"
}
