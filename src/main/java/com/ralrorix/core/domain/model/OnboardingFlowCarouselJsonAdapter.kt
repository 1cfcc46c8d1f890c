/*
 * Converts `OnboardingFlowCarousel` to and from JSON with Moshi. `fromJson` reads `id`, `interval`
 * and `imagesV2` in any order and clears one mask bit for each key it finds. When all three keys
 * are present it calls the primary constructor directly. When any key is absent it calls a
 * reflected constructor that fills in defaults chosen by the mask. `toJson` always writes all
 * three keys.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingFlowCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingFlowCarousel>() {

    /**
     * Holds the reflected constructor after its first lookup, so later reads with missing keys
     * skip the reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingFlowCarousel>? = null

    /**
     * Index 0, 1 or 2 here is both the `when` branch and the mask bit for that property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "interval",
        "imagesV2"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "interval")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "imagesV2"
    )

    /**
     * Holders start as null, 0 and null and the mask starts at -1. Only keys actually read change
     * them.
     */
    override fun fromJson(reader: JsonReader): OnboardingFlowCarousel {
        var id: String? = null
        var interval = 0
        var imagesV2: List<String>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Although `id` has a default, an explicit JSON null still fails here. The default
                // applies only when the key is absent.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    interval = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("interval", "interval", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    imagesV2 = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imagesV2", "imagesV2", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    // Unknown keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All properties were read, so the primary constructor can be used.
        if (mask0 == -8) {
            // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were read. Each of
            // those branches rejects null, so `id` and `imagesV2` are non-null when cast.
            return OnboardingFlowCarousel(
                id = id as String,
                interval = interval,
                imagesV2 = imagesV2 as List<String>
            )
        }

        // Otherwise the synthetic constructor fills in the defaults selected by the mask.
        val localConstructor: Constructor<OnboardingFlowCarousel> = this.constructorRef
            ?: OnboardingFlowCarousel::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // For JSON with only `id` and `imagesV2`, bit 1 stays set and the mask is -8 + 2 = -6. The
        // constructor then uses the default `interval` of 0 and ignores the placeholder passed
        // here.
        return localConstructor.newInstance(
            id,
            interval,
            imagesV2,
            mask0,
            null
        )
    }

    /**
     * Writes the keys in the same order as `options`. A null value is rejected unless the adapter
     * is wrapped with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingFlowCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("interval")
        intAdapter.toJson(writer, value_.interval)

        writer.name("imagesV2")
        listOfStringAdapter.toJson(writer, value_.imagesV2)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingFlowCarousel)"
}
