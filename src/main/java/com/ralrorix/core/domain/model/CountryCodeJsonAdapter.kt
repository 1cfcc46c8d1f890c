/*
 * Converts CountryCode to and from a JSON object with Moshi, sending all four string fields
 * through one String adapter. fromJson walks the object's names once and matches each against the
 * fixed options table by index. It collects the values in nullable locals and checks that all four
 * were seen only after the object closes. toJson writes the same four keys in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountryCodeJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCode>() {


    /**
     * The order here fixes the indexes 0 to 3 that selectName returns in fromJson, so any reorder
     * must be mirrored in the when branches.
     */
    private val options = JsonReader.Options.of("name", "flag", "code", "dial_code")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CountryCode {
        var name: String? = null
        var flag: String? = null
        var code: String? = null
        var dialCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once and names the field, while a key that
                // appears twice keeps its later value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                1 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "flag",
                    "flag",
                    reader
                )
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader
                )
                3 -> dialCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dialCode",
                    "dial_code",
                    reader
                )
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here, after the whole object is
        // consumed; for example {"name":"X"} fails on flag, the first missing field checked.
        return CountryCode(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            dialCode = dialCode ?: throw Util.missingProperty("dialCode", "dial_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("dial_code")
        stringAdapter.toJson(writer, value_.dialCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryCode)"
}
