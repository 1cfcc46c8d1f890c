/*
 * Converts ThumbnailUrl to and from a JSON object whose only known key is image. fromJson records
 * in a one-bit mask whether image appeared. When it did, the primary constructor is called
 * directly. Otherwise a cached reflective constructor is used so that ThumbnailUrl's own default
 * for image applies.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThumbnailUrl>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("image")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<ThumbnailUrl>? = null

    override fun fromJson(reader: JsonReader): ThumbnailUrl {
        // A set bit tells the synthetic constructor to use that parameter's default value
        var mask0 = -1
        var image: Image? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = this.nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0x1 cleared, which means the image key was read, even if its value was
        // null.
        if (mask0 == -2) {
            return ThumbnailUrl(image)
        }
        // The lookup happens once and is stored in the volatile field for later calls; a race only
        // repeats the same lookup.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = ThumbnailUrl::class.java.getDeclaredConstructor(Image::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // When the key is absent, mask0 stays -1, so bit 0 makes the constructor apply the default
        // and ignore the null passed for image.
        val newInstance = constructor.newInstance(image, mask0, null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value_: ThumbnailUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.nullableImageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThumbnailUrl)"
    }
}
