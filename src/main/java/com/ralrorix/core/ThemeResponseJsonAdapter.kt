/*
 * Converts ThemeResponse to and from JSON via Moshi; only the "data" key is read, and any other
 * key is skipped. fromJson decodes data with a ThemesListData adapter and clears bit 0 of a mask
 * when the key appears. If the key appeared, the primary constructor is called directly. If not,
 * the Kotlin default-argument constructor is looked up once by reflection, cached in
 * constructorRef, and called with the mask, so data falls back to ThemesListData().
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ThemeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeResponse>() {

    // Fields where we keep all JSON keys
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val themesListDataAdapter: JsonAdapter<ThemesListData> = moshi.adapter(
        ThemesListData::class.java, emptySet(), "data"
    )

    @Volatile
    private var constructorRef: Constructor<ThemeResponse>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ThemeResponse {
        reader.beginObject()

        var mask = -1
        var data: ThemesListData? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit "data": null throws here, even though an absent key is accepted
                    // and defaulted.
                    data = themesListDataAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        )
                    mask = mask and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For {}, mask stays -1, so the reflective path passes data as null with bit 0 set and the
        // default is used; a present key gives -1 & ~1 = -2.
        if (mask == -2) {
            return ThemeResponse(data as ThemesListData)
        }
        val localConstructor: Constructor<ThemeResponse> =
            constructorRef ?: ThemeResponse::class.java.getDeclaredConstructor(
                com.ralrorix.core.ThemesListData::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        val localInstance = localConstructor.newInstance(data, mask, null)
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: ThemeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        themesListDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThemeResponse)"
    }
}
