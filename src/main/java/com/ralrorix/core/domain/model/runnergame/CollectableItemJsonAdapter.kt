/*
 * Converts CollectableItem to and from JSON with Moshi. fromJson reads keys in any order, matches
 * them against a fixed name table and records in a bit mask which properties it saw. When all
 * seven were present it calls the constructor directly; otherwise it passes the mask to the Kotlin
 * default-arguments constructor, so unread properties take their declared defaults. toJson always
 * writes all seven keys. The reflective constructor is looked up the first time it is needed and
 * cached for later calls.
 */
package com.ralrorix.core.domain.model.runnergame

import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectableItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectableItem>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"CollectableItem"})"

    /**
     * Order matters: selectName returns the index of the matched name in this table, and that
     * index picks the branch in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "audioURL", "frequency", "imageUrl", "probability", "readAloudText", "type", "value"
    )

    private val audioTypeModelAdapter = moshi.adapter<AudioTypeModel>(
        AudioTypeModel::class.java,
        emptySet(),
        "audioURL"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "frequency"
    )

    /**
     * One string adapter serves imageUrl, readAloudText, type and value.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.java,
        emptySet(),
        "probability"
    )

    /**
     * Set by the first fromJson call that lacks a key; if two first calls run at once, each may do
     * the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CollectableItem>? = null

    override fun fromJson(reader: JsonReader): CollectableItem? {
        var audioURL: AudioTypeModel? = null
        // Frequency and probability start at zero rather than null because the reflective
        // constructor unboxes them into primitive parameters, where null would fail; their mask
        // bit still makes the constructor use the declared default.
        var frequency: Int? = 0
        var imageUrl: String? = null
        var probability: Double? = 0.0
        var readAloudText: String? = null
        var type: String? = null
        var value_: String? = null
        // With all bits set, every property counts as unread; each branch clears its own bit, from
        // bit 0 for audioURL up to bit 6 for value.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for any known key throws instead of falling back to a
                    // default.
                    audioURL =
                        audioTypeModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "audioURL",
                            "audioURL",
                            reader
                        )
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    frequency = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                    mask0 = mask0 and 0x0000002.inv()
                }

                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "imageUrl",
                        reader
                    )
                    mask0 = mask0 and 0x0000004.inv()
                }

                3 -> {
                    probability = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("probability", "probability", reader)
                    mask0 = mask0 and 0x0000008.inv()
                }

                4 -> {
                    readAloudText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "readAloudText",
                        "readAloudText",
                        reader
                    )
                    mask0 = mask0 and 0x0000010.inv()
                }

                5 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x0000020.inv()
                }

                6 -> {
                    value_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader
                        )
                    mask0 = mask0 and 0x0000040.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were read, so the primary constructor can be used directly.
        if (mask0 == 0xffffff80.toInt()) {
            return CollectableItem(
                audioURL = audioURL!!,
                frequency = frequency!!,
                imageUrl = imageUrl!!,
                probability = probability!!,
                readAloudText = readAloudText!!,
                type = type!!,
                value = value_!!
            )
        } else {
            // Some properties are missing; the synthetic default-arguments constructor fills them in.
            val localConstructor = constructorRef ?: CollectableItem::class.java.getDeclaredConstructor(
                AudioTypeModel::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // For example, if only frequency and type were read, bits 1 and 5 are cleared and
            // mask0 is 0xFFFFFFDD, so the constructor applies defaults to the five parameters
            // whose bits are still set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                audioURL,
                frequency,
                imageUrl,
                probability,
                readAloudText,
                type,
                value_,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollectableItem?) {
        // A null value is rejected; callers who need null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in a fixed order under the same names fromJson accepts, so fromJson can
        // read the output back.
        writer.name("audioURL")
        audioTypeModelAdapter.toJson(writer, value.audioURL)

        writer.name("frequency")
        intAdapter.toJson(writer, value.frequency)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)

        writer.name("probability")
        doubleAdapter.toJson(writer, value.probability)

        writer.name("readAloudText")
        stringAdapter.toJson(writer, value.readAloudText)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.endObject()
    }
}
