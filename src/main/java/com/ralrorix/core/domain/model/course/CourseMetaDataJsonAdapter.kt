/*
 * Reads and writes CourseMetaData as a JSON object with the keys displayTitle, productId,
 * productSku and about. fromJson walks the object key by key and marks each field it finds in a
 * bit mask. It then calls the primary constructor when all four were present, or a reflected
 * constructor that fills in defaults otherwise. toJson writes all four keys in a fixed order,
 * using string and list adapters taken from the Moshi instance passed in.
 */
package com.ralrorix.core.domain.model.course

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import java.lang.reflect.Constructor

class CourseMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<CourseMetaData>() {
    @Volatile
    private var constructorRef: Constructor<CourseMetaData>? = null

    /**
     * Index positions in this list are the values returned by reader.selectName(options) in the `when`
     * below, so their order must not change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayTitle", "productId", "productSku", "about")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayTitle")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "about")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CourseMetaData)"
    }

    override fun fromJson(reader: JsonReader): CourseMetaData {
        var displayTitle: String? = null
        var productId: String? = null
        var productSku: String? = null
        var about: List<String>? = null
        // Bits 0 to 3 stand for displayTitle, productId, productSku and about; starting at -1 sets
        // them all, and each field read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayTitle = stringAdapter.fromJson(reader)
                    // A JSON null for a field throws rather than falling back to the default,
                    // since the Kotlin property is non-null.
                    if (displayTitle == null) {
                        throw Util.unexpectedNull("displayTitle", "displayTitle", reader)
                    } else {
                        mask0 = mask0 and 1.inv()
                    }
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    } else {
                        mask0 = mask0 and 2.inv()
                    }
                }
                2 -> {
                    productSku = stringAdapter.fromJson(reader)
                    if (productSku == null) {
                        throw Util.unexpectedNull("productSku", "productSku", reader)
                    } else {
                        mask0 = mask0 and 4.inv()
                    }
                }
                3 -> {
                    about = listOfStringAdapter.fromJson(reader)
                    if (about == null) {
                        throw Util.unexpectedNull("about", "about", reader)
                    } else {
                        mask0 = mask0 and 8.inv()
                    }
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; its name and value are
                    // skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four fields present: use the primary constructor, otherwise fill defaults via the synthetic one
        return if (mask0 == -16) {
            // -16 is -1 with its four low bits cleared, a value reached only when every key was
            // read, which makes the casts below non-null.
            CourseMetaData(
                    displayTitle = displayTitle as String,
                    productId = productId as String,
                    productSku = productSku as String,
                    about = about as List<String>)
        } else {
            // Example: with only displayTitle and about present, mask0 is -1 & ~1 & ~8 = -10, so
            // bits 1 and 2 stay set and the constructor gives productId and productSku their
            // empty-string defaults.
            val localConstructor = constructorRef ?:
            CourseMetaData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }

            // Arguments follow the synthetic constructor's parameters: the four values, the mask
            // saying which to default, and null for the marker.
            localConstructor.newInstance(
                    displayTitle,
                    productId,
                    productSku,
                    about,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CourseMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, so output read back through fromJson takes the primary-constructor
        // path.
        writer.beginObject()
        writer.name("displayTitle")
        stringAdapter.toJson(writer, value_.displayTitle)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productSku")
        stringAdapter.toJson(writer, value_.productSku)
        writer.name("about")
        listOfStringAdapter.toJson(writer, value_.about)
        writer.endObject()
    }
}
