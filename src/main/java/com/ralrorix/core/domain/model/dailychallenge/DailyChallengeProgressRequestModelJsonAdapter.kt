/*
 * Converts DailyChallengeProgressRequestModel to and from JSON with Moshi, using one String
 * adapter for all five fields. fromJson stores each field in a nullable local while walking the
 * object and builds the model only after endObject, so key order in the input does not matter. A
 * null value fails at once, an absent key fails at the end, and unknown keys are skipped. toJson
 * writes all five keys in a fixed order.
 */
package com.ralrorix.core.domain.model.dailychallenge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyChallengeProgressRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyChallengeProgressRequestModel>() {
    /**
     * Positions 0 to 4 here are the when branches in fromJson, so reordering this list without the
     * branches assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "childId",
        "entityId",
        "entityType",
        "todaysChallengeId"
    )

    /**
     * Shared by all five fields, even though the lookup names userId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): DailyChallengeProgressRequestModel {
        var userId: String? = null
        var childId: String? = null
        var entityId: String? = null
        var entityType: String? = null
        var todaysChallengeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is reported with the field's name as soon as it is read,
                // and a repeated key keeps the last value.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader
                )

                1 -> childId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "childId",
                    "childId",
                    reader
                )

                2 -> entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "entityId",
                    "entityId",
                    reader
                )

                3 -> entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "entityType",
                    "entityType",
                    reader
                )

                4 -> todaysChallengeId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "todaysChallengeId",
                        "todaysChallengeId",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested or not, are consumed, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent key in this argument order is the one reported; for example, if childId
        // and entityType are both missing, the error names childId.
        return DailyChallengeProgressRequestModel(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            childId = childId ?: throw Util.missingProperty("childId", "childId", reader),
            entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
            entityType = entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
            todaysChallengeId = todaysChallengeId
                ?: throw Util.missingProperty("todaysChallengeId", "todaysChallengeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyChallengeProgressRequestModel?) {
        if (value == null) {
            // Null is rejected here, and wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("childId")
        stringAdapter.toJson(writer, value.childId)
        writer.name("entityId")
        stringAdapter.toJson(writer, value.entityId)
        writer.name("entityType")
        stringAdapter.toJson(writer, value.entityType)
        writer.name("todaysChallengeId")
        stringAdapter.toJson(writer, value.todaysChallengeId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(")
            append("DailyChallengeProgressRequestModel")
            append(')')
        }
}
