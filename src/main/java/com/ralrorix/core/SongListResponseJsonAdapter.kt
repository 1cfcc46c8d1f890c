/*
 * Converts SongListResponse to and from JSON with Moshi, using the keys nextPage, previousPage,
 * totalContent and content. fromJson matches each key against options. It decodes the three
 * integers through one shared Int adapter and the songs through a List<Song> adapter, and records
 * in a bit mask which integers appeared. When all three appeared it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor, found once by reflection and cached
 * in constructorRef, so absent integers take their declared defaults. toJson writes all four keys
 * in a fixed order.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.Song
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SongListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SongListResponse>() {

    // Fields where we keep all JSON keys
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextPage", "previousPage", "totalContent", "content")

    /**
     * The "nextPage" label only names the property in error reports; the same adapter also decodes
     * previousPage and totalContent.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    private val songListAdapter: JsonAdapter<List<Song>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Song::class.java
        ), emptySet(), "content"
    )

    /**
     * Filled on the first response that lacks an integer key; Volatile makes the cached
     * constructor visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SongListResponse>? = null

    override fun fromJson(reader: JsonReader): SongListResponse {
        reader.beginObject()
        // Bits 0, 1 and 2 start set and are cleared as nextPage, previousPage and totalContent are
        // read; content gets no bit because it has no default and must always be present.
        var mask = -1
        var content: List<Song>? = null
        var nextPage: Int? = null
        var previousPage: Int? = null
        var totalContent: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextPage = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    previousPage = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    totalContent = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit JSON null fails here at once, while a missing content key fails
                    // only after the object has been closed.
                    content = songListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "content", "content",
                            reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // All three bits cleared gives -1 & ~7 = -8; with only nextPage read the mask is -2, so
        // the default-argument path runs.
        if (mask == -8) {
            return SongListResponse(
                nextPage,
                previousPage,
                totalContent,
                content ?: throw Util.missingProperty(
                    "content",
                    "content",
                    reader
                )
            )
        } else {
            val localConstructor: Constructor<SongListResponse> =
                constructorRef ?: SongListResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                nextPage,
                previousPage,
                totalContent,
                content ?: throw Util.missingProperty(
                    "content",
                    "content",
                    reader
                ),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SongListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextPage")
        intAdapter.toJson(writer, value_.nextPage)
        writer.name("previousPage")
        intAdapter.toJson(writer, value_.previousPage)
        writer.name("totalContent")
        intAdapter.toJson(writer, value_.totalContent)
        writer.name("content")
        songListAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SongListResponse)"
    }

}
