/*
 * Converts an UpdateChildProfileRequest to and from a JSON object with four required string keys.
 * fromJson matches each key by its index in options, reads every value through one shared String
 * adapter, and only builds the object after endObject, once all four are known. The JSON key dob
 * carries the dateOfBirth property in both directions. toJson writes the same four keys in the
 * same order, so its output reads back through fromJson.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateChildProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateChildProfileRequest>() {

    /**
     * The index of each key here must match the branches in fromJson: 0 parentId, 1 name, 2 dob, 3
     * gender. Reordering one without the other sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parentId", "name", "dob", "gender")

    /**
     * One non-null String adapter serves all four fields because each one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parentId")

    public override fun toString(): String = "GeneratedJsonAdapter(UpdateChildProfileRequest)"

    public override fun fromJson(reader: JsonReader): UpdateChildProfileRequest {
        reader.beginObject()
        var parentId: String? = null
        var name: String? = null
        var dob: String? = null
        var gender: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that name and its whole value
            // are skipped. Extra server fields therefore do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull rather than being treated
                // as absent. If a key appears twice, the later value overwrites the earlier one.
                0 -> parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                        "parentId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // The error names both the property, dateOfBirth, and the JSON key, dob, because
                // they differ.
                2 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "dob",
                        reader)
                3 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                        reader)
            }
        }
        reader.endObject()
        // A field that is still null here means its key never appeared, so missingProperty throws.
        // For example, {"parentId":"p","name":"n","gender":"g"} fails on dateOfBirth.
        return UpdateChildProfileRequest(
            parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            dateOfBirth = dob ?: throw Util.missingProperty("dateOfBirth", "dob", reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader)
        )
    }

    /**
     * A null value throws; callers that need null output must wrap the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: UpdateChildProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.endObject()
    }
}
