/*
 * Reads and writes AppLanguages as a one-key JSON object. fromJson records in mask0 whether
 * languages was read. If it was, fromJson calls the normal constructor. Otherwise it reflects into
 * Kotlin's default-argument constructor, caching it in constructorRef, so the declared emptyList()
 * default applies.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppLanguagesJsonAdapter(moshi: Moshi) : JsonAdapter<AppLanguages>() {

    /**
     * Volatile so a constructor looked up on one thread is seen by others; until it is set, each
     * call that needs it repeats the reflection lookup.
     */
    @Volatile
    var constructorRef: Constructor<AppLanguages>? = null

    val options: JsonReader.Options = JsonReader.Options.of("languages")

    val languagesAdapter: JsonAdapter<List<Language>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(), "languages")

    override fun fromJson(reader: JsonReader): AppLanguages {
        var languages: List<Language>? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for languages throws rather than falling back to the default.
                    languages = languagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages", "languages", reader)
                    // Clearing bit 0 turns -1 into -2, the value the all-read check below expects.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: for {} the mask stays -1, so languages is passed as null with bit 0 set and the
        // constructor substitutes the empty list.
        return if (mask0 == -2) {
            AppLanguages(languages as List<Language>)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<AppLanguages> = constructorRef
                ?: AppLanguages::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(languages, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AppLanguages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languages")
        languagesAdapter.toJson(writer, value.languages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppLanguages)"
}
