/*
 * Reads and writes GetFavoritesResponse as a JSON object whose single required key, userFavorites,
 * holds an array. Each element is decoded by the adapter Moshi supplies for
 * FavoriteRequestResponse. Reading either returns a response with a non-null list or throws, and
 * writing always emits that one key.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.FavoriteRequestResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GetFavoritesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetFavoritesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userFavorites",
    )

    private val listAdapter: JsonAdapter<List<FavoriteRequestResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FavoriteRequestResponse::class.java,
            ),
            emptySet(),
            "userFavorites",
        )

    override fun fromJson(reader: JsonReader): GetFavoritesResponse {
        var userFavorites: List<FavoriteRequestResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once, and the error names the field and the
                // reader's path. An empty array is accepted and gives an empty list.
                0 -> userFavorites = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userFavorites", "userFavorites", reader,
                    )
            }
        }
        reader.endObject()
        // userFavorites is still null here only when the key never appeared, and that case throws
        // a missing-property error instead.
        return GetFavoritesResponse(
            userFavorites = userFavorites ?: throw Util.missingProperty(
                "userFavorites", "userFavorites", reader,
            ),
        )
    }

    /**
     * Null input throws, so wrap this adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("userFavorites")
        listAdapter.toJson(writer, value.userFavorites)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetFavoritesResponse").append(')')
    }
}
