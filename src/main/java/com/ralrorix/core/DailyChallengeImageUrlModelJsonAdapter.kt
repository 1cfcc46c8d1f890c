/*
 * Reads and writes DailyChallengeImageUrlModel as a JSON object with four keys. One shared String
 * adapter handles parallaxBg, mainBg and pathColor, and a Map<String, String> adapter handles
 * billboardUrls. fromJson collects each matched key into a local, skips unknown keys, and builds
 * the model only after the object ends. Every key is required on read, so the class defaults are
 * not applied here. toJson refuses null and writes the four keys in a fixed order.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyChallengeImageUrlModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyChallengeImageUrlModel>() {
    /**
     * The index of each name in this list is its branch number in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("parallaxBg", "mainBg", "billboardUrls", "pathColor")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "parallaxBg")

    /**
     * Parameterized as Map<String, String>, so both keys and values are read as strings.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "billboardUrls",
        )

    override fun fromJson(reader: JsonReader): DailyChallengeImageUrlModel {
        var parallaxBg: String? = null
        var mainBg: String? = null
        var billboardUrls: Map<String, String>? = null
        var pathColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws unexpectedNull at once instead of falling back to
                // a default.
                0 -> parallaxBg =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parallaxBg",
                        "parallaxBg",
                        reader,
                    )
                1 -> mainBg =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mainBg",
                        "mainBg",
                        reader,
                    )
                2 -> billboardUrls =
                    mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billboardUrls",
                        "billboardUrls",
                        reader,
                    )
                3 -> pathColor =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pathColor",
                        "pathColor",
                        reader,
                    )
                -1 -> {
                    // Unknown keys are skipped. A repeated known key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with parallaxBg, mainBg and billboardUrls but no pathColor reaches
        // here with pathColor null and throws missingProperty naming pathColor.
        return DailyChallengeImageUrlModel(
            parallaxBg = parallaxBg ?: throw Util.missingProperty("parallaxBg", "parallaxBg", reader),
            mainBg = mainBg ?: throw Util.missingProperty("mainBg", "mainBg", reader),
            billboardUrls = billboardUrls ?: throw Util.missingProperty("billboardUrls", "billboardUrls", reader),
            pathColor = pathColor ?: throw Util.missingProperty("pathColor", "pathColor", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DailyChallengeImageUrlModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they had on input.
        writer.beginObject()
        writer.name("parallaxBg")
        stringAdapter.toJson(writer, value.parallaxBg)
        writer.name("mainBg")
        stringAdapter.toJson(writer, value.mainBg)
        writer.name("billboardUrls")
        mapAdapter.toJson(writer, value.billboardUrls)
        writer.name("pathColor")
        stringAdapter.toJson(writer, value.pathColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyChallengeImageUrlModel)"
}
