/*
 * Converts LearningPath to and from JSON with Moshi, reading keys in any order and passing each
 * value to an adapter taken from the Moshi instance at construction. A bitmask tracks the three
 * constructor parameters so that missing ones take their Kotlin defaults. Those defaults come
 * either from a direct constructor call or from the reflective default-filling constructor, which
 * is cached after first use. Inherited Activity properties are read into locals and then assigned
 * onto the built instance, which keeps its own values when a key is absent. Writing emits every
 * key in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearningPathJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningPath>() {
    /**
     * Holds the default-filling constructor, found by reflection on the first partial object;
     * volatile so other threads see the cached reference, and concurrent first reads can at most
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LearningPath>? = null

    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches in fromJson; names not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bgImage",
        "metadata",
        "child",
        "activityType",
        "age",
        "availability",
        "displayPosition",
        "id",
        "isLocked",
        "parentId",
        "percentageCompleted",
        "thumbnail",
        "title",
        "type"
    )

    /**
     * Only bgImage may hold a JSON null; every other branch in fromJson rejects an explicit null.
     */
    private val nullableMapOfStringResourceTypeAdapter:
            JsonAdapter<Map<String, ResourceType>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                ResourceType::class.java
            ),
            emptySet(),
            "bgImage"
        )

    private val learningPathMetadataAdapter:
            JsonAdapter<LearningPathMetadata> =
        moshi.adapter(
            LearningPathMetadata::class.java,
            emptySet(), "metadata"
        )

    private val listOfActivityAdapter: JsonAdapter<List<Activity>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, Activity::class.java),
            emptySet(), "childActivities")

    /**
     * Shared by all six String fields: activityType, availability, id, parentId, title and type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "activityType"
        )

    /**
     * The element type uses the boxed Double class, since a List cannot hold primitives.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "age")

    /**
     * Shared by displayPosition and percentageCompleted, both read and written as Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(), "displayPosition"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(), "isLocked"
        )

    /**
     * Reads the JSON key thumbnail into thumbnailMap, and the name given here appears in errors as
     * the property name.
     */
    private val mapOfStringMapOfStringStringAdapter:
            JsonAdapter<Map<String, Map<String, String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                Types.newParameterizedType(
                    Map::class.java, String::class.java,
                    String::class.java
                )
            ),
            emptySet(),
            "thumbnailMap"
        )

    /**
     * Each local stays null until its key is read, so a null afterwards means the key was absent;
     * a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): LearningPath {
        var bgImage1: Map<String, ResourceType>? = null
        var metadata1: LearningPathMetadata? = null
        var childActivities: List<Activity>? = null
        var activityType: String? = null
        var age: List<Double>? = null
        var availability: String? = null
        var displayPosition: Long? = null
        var id: String? = null
        var isLocked: Boolean? = null
        var parentId: String? = null
        var percentageCompleted: Long? = null
        var thumbnail: Map<String, Map<String, String>>? = null
        var title: String? = null
        var type: String? = null
        // Bits of the constructor parameters that were read; a cleared bit means "present"
        var mask0 = -1
        // mask0 starts with every bit set, and reading bgImage, metadata or child clears bit 0, 1
        // or 2, so a set bit marks a parameter that still needs its default.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is kept as null and still clears the bit, so the
                    // default is not applied.
                    bgImage1 = nullableMapOfStringResourceTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // A present metadata key cannot be null; if the key is absent, the default
                    // LearningPathMetadata() is used instead.
                    metadata1 = learningPathMetadataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // The JSON key child fills childActivities; if it is absent, the empty-list
                    // default applies.
                    childActivities = listOfActivityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("childActivities", "child", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                // Properties from this branch on are not constructor parameters, so they clear no
                // mask bits and are assigned after construction.
                3 -> {
                    activityType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityType", "activityType", reader)
                }
                4 -> {
                    age = listOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("age", "age", reader)
                }
                5 -> {
                    availability = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availability", "availability", reader)
                }
                6 -> {
                    displayPosition = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "displayPosition",
                            "displayPosition", reader
                        )
                }

                7 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                8 -> {
                    isLocked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)
                }

                9 -> {
                    parentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                }

                10 -> {
                    percentageCompleted = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "percentageCompleted",
                            "percentageCompleted", reader
                        )
                }

                11 -> {
                    thumbnail = mapOfStringMapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "thumbnailMap",
                            "thumbnail", reader
                        )
                }

                12 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                13 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instance: LearningPath
        // When all three keys were read, -1 & ~1 & ~2 & ~4 = -8, so every parameter has a value
        // and no reflection is needed.
        if (mask0 == -8) {
            // All defaulted parameters were present, call the constructor directly
            instance = LearningPath(
                bgImage1,
                metadata1 as LearningPathMetadata,
                childActivities as List<Activity>
            )
        } else {
            // Some parameters are missing, let the synthetic constructor fill in their defaults
            val localConstructor: Constructor<LearningPath> = this.constructorRef
                ?: LearningPath::class.java.getDeclaredConstructor(
                    Map::class.java,
                    LearningPathMetadata::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Kotlin's default-filling constructor takes the mask and a null marker. If only
            // metadata was read, mask0 is -3, so bits 0 and 2 make bgImage and childActivities use
            // their defaults, and the nulls passed for them are ignored.
            instance = localConstructor.newInstance(
                bgImage1,
                metadata1,
                childActivities,
                mask0,
                null
            )
        }
        // Absent keys leave the locals null, so the elvis keeps whatever value the new instance
        // already holds instead of overwriting it.
        instance.activityType= activityType ?: instance.activityType
        instance.age= age ?: instance.age
        instance.availability= availability ?: instance.availability
        instance.displayPosition= displayPosition ?: instance.displayPosition
        instance.id= id ?: instance.id
        instance.isLocked= isLocked ?: instance.isLocked
        instance.parentId= parentId ?: instance.parentId
        instance.percentageCompleted= percentageCompleted ?: instance.percentageCompleted
        // The JSON key thumbnail is stored in the inherited thumbnailMap property.
        instance.thumbnailMap= thumbnail ?: instance.thumbnailMap
        instance.title= title ?: instance.title
        instance.type= type ?: instance.type

        return instance
    }

    /**
     * Writes all fourteen keys in a fixed order, whichever were present when read; the top-level
     * value itself must not be null.
     */
    override fun toJson(writer: JsonWriter, value: LearningPath?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("bgImage")
        // bgImage is the only property declared nullable on this class, and its adapter receives a
        // null as it is.
        nullableMapOfStringResourceTypeAdapter.toJson(writer, value.bgImage)
        writer.name("metadata")
        learningPathMetadataAdapter.toJson(writer, value.metadata)
        writer.name("child")
        listOfActivityAdapter.toJson(writer, value.childActivities)
        writer.name("activityType")
        stringAdapter.toJson(writer, value.activityType)
        writer.name("age")
        listOfDoubleAdapter.toJson(writer, value.age)
        writer.name("availability")
        stringAdapter.toJson(writer, value.availability)
        writer.name("displayPosition")
        longAdapter.toJson(writer, value.displayPosition)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isLocked")
        booleanAdapter.toJson(writer, value.isLocked)
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("percentageCompleted")
        longAdapter.toJson(writer, value.percentageCompleted)
        writer.name("thumbnail")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value.thumbnailMap)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies the adapter, with the buffer sized for it.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LearningPath").append(')')
    }
}
