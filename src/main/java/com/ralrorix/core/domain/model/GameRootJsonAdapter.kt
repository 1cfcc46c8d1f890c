/*
 * Converts GameRoot to and from JSON objects with Moshi, routing each of the eleven keys in
 * options through shared per-type delegate adapters. fromJson reads keys in any order into
 * nullable locals and records in mask0 which defaulted parameters arrived. It then builds the
 * object through the primary constructor when all of them arrived. Otherwise it uses Kotlin's
 * default-argument constructor, looked up by reflection and cached in constructorRef. toJson
 * writes every property back in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameRootJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameRoot>() {
    /**
     * The order here must match the when branches in fromJson, because selectName returns the
     * index of the matched name, or -1 for an unknown one.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "activityType",
            "age",
            "availability",
            "description",
            "displayPosition",
            "isActive",
            "isPublished",
            "metadata",
            "schemaVersion",
            "title",
        )

    /**
     * One delegate serves all five String properties: id, activityType, availability, description
     * and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "age",
    )

    /**
     * Shared by displayPosition and schemaVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "displayPosition",
    )

    /**
     * Shared by isActive and isPublished.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isActive",
    )

    /**
     * metadata is the only property where a JSON null is kept instead of being rejected.
     */
    private val nullableMetadataAdapter: JsonAdapter<Metadata?> = moshi.adapter(
        Metadata::class.java,
        emptySet(),
        "metadata",
    )

    /**
     * Holds the reflected default-argument constructor so the lookup is normally done once.
     * Concurrent first calls may each look it up before one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<GameRoot>? = null

    override fun fromJson(reader: JsonReader): GameRoot {
        // Starts with every bit set. Bits 1, 2, 5, 6, 7 and 8 are the positions of the parameters
        // with defaults, and each is cleared when its key is read. A bit still set tells the
        // default-argument constructor to use that parameter's default.
        var mask0 = -1
        var id: String? = null
        var activityType: String? = null
        var age: List<Int>? = null
        var availability: String? = null
        var description: String? = null
        // These starting values are placeholders. If the key is absent, its mask bit stays set and
        // the constructor's own default is used instead, such as -1 for displayPosition.
        var displayPosition: Int? = 0
        var isActive: Boolean? = false
        var isPublished: Boolean? = false
        var metadata: Metadata? = null
        var schemaVersion: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null throws
                    // immediately for every key except metadata.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activityType", "activityType", reader
                    )
                    // Clears bit 1 (0x2), the position of activityType in the constructor.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    age = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "age", "age", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    availability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availability", "availability", reader
                    )
                }

                4 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                }

                5 -> {
                    displayPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayPosition", "displayPosition", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive", "isActive", reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isPublished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPublished", "isPublished", reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    // A null here is stored as is, yet still clears bit 8, so an explicit null
                    // overrides the default rather than falling back to it.
                    metadata = nullableMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    schemaVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "schemaVersion", "schemaVersion", reader
                    )
                }

                10 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also steps over nested objects and arrays, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object for the caller.
        reader.endObject()

        // 0xfffffe19 is -1 with bits 1, 2, 5, 6, 7 and 8 cleared, meaning every defaulted key was
        // present, so the !! checks below cannot fail. Example: JSON missing only displayPosition
        // leaves bit 5 set, making mask0 0xfffffe39. The reflective branch then runs, and
        // displayPosition becomes -1.
        return if (mask0 == 0xfffffe19.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GameRoot(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                activityType = activityType!!,
                age = age!!,
                availability = availability
                    ?: throw Util.missingProperty("availability", "availability", reader),
                description = description
                    ?: throw Util.missingProperty("description", "description", reader),
                displayPosition = displayPosition!!,
                isActive = isActive!!,
                isPublished = isPublished!!,
                metadata = metadata,
                schemaVersion = schemaVersion
                    ?: throw Util.missingProperty("schemaVersion", "schemaVersion", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GameRoot> = this.constructorRef ?: GameRoot::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Metadata::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the eleven constructor parameters, then the mask and a null marker.
            // A missing required key (id, availability, description, schemaVersion or title)
            // throws missingProperty before the call, in this branch as in the direct one.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                activityType,
                age,
                availability
                    ?: throw Util.missingProperty("availability", "availability", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                displayPosition,
                isActive,
                isPublished,
                metadata,
                schemaVersion
                    ?: throw Util.missingProperty("schemaVersion", "schemaVersion", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GameRoot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eleven keys in the same order as options, including those that hold their
        // default values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("activityType")
        stringAdapter.toJson(writer, value.activityType)
        writer.name("age")
        listOfIntAdapter.toJson(writer, value.age)
        writer.name("availability")
        stringAdapter.toJson(writer, value.availability)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("displayPosition")
        intAdapter.toJson(writer, value.displayPosition)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("isPublished")
        booleanAdapter.toJson(writer, value.isPublished)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value.metadata)
        writer.name("schemaVersion")
        intAdapter.toJson(writer, value.schemaVersion)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable label in debug output; 34 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GameRoot").append(')')
    }
}
