/*
 * Reads and writes an UpdateChildProfileResponse as a JSON object with a single child key, whose
 * value goes through the Child adapter Moshi supplies. Unknown keys are skipped, and a null or
 * missing child throws, so a decoded response always holds a child. Only child is read or written,
 * so nothing inherited from BaseApiResponse passes through this adapter.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.Child
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateChildProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateChildProfileResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("child")

    /**
     * The Child adapter is resolved once, when this adapter is built, and reused on every call.
     */
    private val childAdapter: JsonAdapter<Child> = moshi.adapter(Child::class.java, emptySet(), "child")

    public override fun toString(): String = "GeneratedJsonAdapter(UpdateChildProfileResponse)"

    public override fun fromJson(reader: JsonReader): UpdateChildProfileResponse {
        reader.beginObject()
        var child: Child? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> child = childAdapter.fromJson(reader) ?: throw Util.unexpectedNull("child", "child", reader)
            }
        }
        reader.endObject()
        // Reaching this point with child null means the key never appeared, which raises
        // missingProperty.
        return UpdateChildProfileResponse(child = child ?: throw Util.missingProperty("child", "child", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateChildProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("child")
        childAdapter.toJson(writer, value_.child)
        writer.endObject()
    }
}
