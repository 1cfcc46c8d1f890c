/*
 * Converts FetchWatchHistoryResponse to and from JSON, handing the list of WatchedContentRequest
 * to an adapter taken from Moshi at construction. Reading walks the object's names, keeps only
 * "viewingHistory" and skips the rest, then builds the response; writing emits that single key.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FetchWatchHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchWatchHistoryResponse>() {
    /**
     * selectName returns 0 for "viewingHistory" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("viewingHistory")

    private val listOfWatchedContentRequestAdapter: JsonAdapter<List<WatchedContentRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                WatchedContentRequest::class.java
            ), emptySet(), "viewingHistory"
        )

    override fun fromJson(reader: JsonReader): FetchWatchHistoryResponse {
        var viewingHistory: List<WatchedContentRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here instead of being stored; if the key repeats, the last
                // value wins.
                0 -> viewingHistory = listOfWatchedContentRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewingHistory",
                    "viewingHistory", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key never appeared, viewingHistory is still null and missingProperty is thrown.
        return viewingHistory?.let {
            FetchWatchHistoryResponse(
                viewingHistory = it
            )
        } ?: throw Util.missingProperty("viewingHistory", "viewingHistory", reader)
    }

    override fun toJson(writer: JsonWriter, value: FetchWatchHistoryResponse?) {
        // Null can't be written directly; the adapter must be wrapped with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewingHistory")
        listOfWatchedContentRequestAdapter.toJson(writer, value.viewingHistory)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FetchWatchHistoryResponse").append(')')
    }
}
