/*
 * Converts a ThumbnailURL to and from a JSON object with "backgroundURL" and "mainURL" string
 * members, using one Moshi string adapter for both. fromJson clears one mask bit per member found.
 * With both present it builds the object directly; otherwise it reflectively calls Kotlin's
 * default-arguments constructor so each absent member becomes an empty string. The reflective
 * constructor is cached after first use.
 */
package com.ralrorix.core.domain.model.books

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ThumbnailURLJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThumbnailURL>() {
    /**
     * Branch numbers in fromJson are positions in this list: 0 for backgroundURL and 1 for
     * mainURL.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundURL", "mainURL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "backgroundURL")

    /**
     * Volatile makes a constructor stored by one thread visible to others. Two threads racing may
     * each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<ThumbnailURL>? = null

    override fun fromJson(reader: JsonReader): ThumbnailURL {
        var backgroundurl: String? = null
        var mainurl: String? = null
        // Starts as all ones. Bit 0 stands for backgroundURL and bit 1 for mainURL, and each is
        // cleared when that member is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than becoming an empty string.
                    backgroundurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundURL",
                        "backgroundURL", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    mainurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainURL", "mainURL", reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"mainURL":"x"} clears only bit 1, giving 0xfffffffd. The reflective
        // constructor then sees bit 0 set and gives backgroundURL its "" default while mainURL is
        // "x".
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters present, invoke the constructor.
            ThumbnailURL(backgroundurl!!, mainurl!!)
        } else {
            val localConstructor: Constructor<ThumbnailURL>? = constructorRef
                    ?: ThumbnailURL::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Reflective call with primitive mask parameter
            localConstructor!!.newInstance(
                    backgroundurl,
                    mainurl,
                    mask,
                    /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ThumbnailURL?) {
        // Null is refused; nullable values need the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundURL")
        stringAdapter.toJson(writer, value.backgroundURL)
        writer.name("mainURL")
        stringAdapter.toJson(writer, value.mainURL)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ThumbnailURL").append(')')
    }
}
