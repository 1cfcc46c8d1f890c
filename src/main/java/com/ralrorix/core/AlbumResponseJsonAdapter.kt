/*
 * Converts AlbumResponse to and from JSON with Moshi, mapping the key album to the albums
 * property. fromJson reads the album value through a list-of-Album adapter and skips unknown keys.
 * It picks a constructor from a bitmask that records whether album appeared, and the reflected
 * fallback constructor is cached in a volatile field. toJson writes only the album key and rejects
 * a null value.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.Album
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * AlbumResponse JSON adapter.
 */
internal class AlbumResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumResponse>() {  
    
    private val options: JsonReader.Options = JsonReader.Options.of("album")
    
    
    private val albumsAdapter: JsonAdapter<List<Album>> =
    
    
    moshi.adapter(Types.newParameterizedType(List::class.java, Album::class.java), emptySet(), "albums")
    
    @Volatile
    private var cachedConstructor: Constructor<AlbumResponse>? = null
    
    override fun fromJson(reader: JsonReader): AlbumResponse {
        reader.beginObject()
    
        var albums: List<Album>? = null
    
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    albums = albumsAdapter.fromJson(reader)
                    // An explicit JSON null for album fails here instead of falling back to the
                    // empty default.
                    if (albums == null) {
                        throw Util.unexpectedNull("albums", "album", reader)
                    }
                    // Clear the bit of the defaulted parameter once it has been read
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used
        val result = if (mask0 == -2) {
            // For example, {"album":[]} leaves mask0 at -2 (0xFFFFFFFF with bit 0 cleared), so
            // this branch runs; a repeated album key keeps only the last list.
            AlbumResponse(albums = albums as List<Album>)
        } else {
            val localConstructor: Constructor<AlbumResponse> = this.cachedConstructor
            ?:AlbumResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
            // With album missing, albums is null and mask0 is -1, which tells the constructor to
            // substitute emptyList.
            localConstructor.newInstance(albums, mask0, null)
        }
        return result
    }
    
    override fun toJson(writer: JsonWriter, value: AlbumResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("album")
        albumsAdapter.toJson(writer, value.albums)
        writer.endObject()
    }
       
    override fun toString(): String = "GeneratedJsonAdapter(AlbumResponse)"
}
