/*
 * Converts DailyChallengeProgressFetchResponseModel to and from JSON with Moshi. It hands the
 * challengeHistories array to a list adapter that is built once in the constructor. fromJson
 * matches keys through the options table, skips unknown keys, and fails if the array is null or
 * absent. toJson always writes the single key.
 */
package com.ralrorix.core.domain.model.dailychallenge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyChallengeProgressFetchResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyChallengeProgressFetchResponseModel>() {
    /**
     * Index 0 of this table is the 0 branch in fromJson, so the two must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challengeHistories")

    /**
     * MutableList::class.java is java.util.List at runtime, so this lookup returns a list adapter
     * whose elements go through Moshi's adapter for DailyChallengeProgressRequestModel.
     */
    private val listOfDailyChallengeProgressRequestModelAdapter:
            JsonAdapter<List<DailyChallengeProgressRequestModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                DailyChallengeProgressRequestModel::class.java
            ),
            emptySet(),
            "challengeHistories"
        )

    override fun fromJson(reader: JsonReader): DailyChallengeProgressFetchResponseModel {
        var challengeHistories: List<DailyChallengeProgressRequestModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws, but an empty array is kept, and a repeated key
                // overwrites the earlier value.
                0 -> challengeHistories =
                    listOfDailyChallengeProgressRequestModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "challengeHistories",
                            "challengeHistories",
                            reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value still null here means the key never appeared, so it is reported as a missing
        // property.
        return DailyChallengeProgressFetchResponseModel(
            challengeHistories = challengeHistories ?: throw Util.missingProperty(
                "challengeHistories",
                "challengeHistories",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyChallengeProgressFetchResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeHistories")
        listOfDailyChallengeProgressRequestModelAdapter.toJson(
            writer,
            value.challengeHistories
        )
        writer.endObject()
    }

    /**
     * The capacity is only an initial size hint for the builder.
     */
    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(")
            append("DailyChallengeProgressFetchResponseModel")
            append(')')
        }
}
