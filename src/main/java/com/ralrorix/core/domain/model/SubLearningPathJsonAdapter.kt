/*
 * Converts SubLearningPath to and from JSON objects with Moshi, using per-type adapters fetched
 * from the Moshi instance once, when the adapter is built. fromJson reads keys in any order into
 * locals and skips unknown keys. It then builds the object through the primary constructor or,
 * when a defaulted argument is absent, through a cached reflective constructor driven by a bit
 * mask. After that it assigns the remaining mutable properties only where their key appeared.
 * toJson writes all fourteen keys in a fixed order under the same names the reader accepts.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubLearningPathJsonAdapter(moshi: Moshi) : JsonAdapter<SubLearningPath>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering this list means renumbering the when branches. The JSON keys "child" and
     * "thumbnail" feed childActivities and thumbnailMap.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "bgImage", "metadata", "child", "activityType", "age", "availability",
            "displayPosition", "id", "isLocked", "parentId", "percentageCompleted",
            "thumbnail", "type")
    /**
     * One String adapter serves title, activityType, availability, id, parentId and type, both
     * when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")
    /**
     * This is the only adapter whose null result is accepted without throwing. An explicit JSON
     * null for bgImage is therefore kept and still counts as present for the mask.
     */
    private val nullableMapOfStringResourceTypeAdapter: JsonAdapter<Map<String, ResourceType>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            ResourceType::class.java), emptySet(), "bgImage")
    private val learningPathMetadataAdapter: JsonAdapter<LearningPathMetadata> =
            moshi.adapter(LearningPathMetadata::class.java, emptySet(), "metadata")
    private val listOfActivityAdapter: JsonAdapter<List<Activity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Activity::class.java),
            emptySet(), "childActivities")
    /**
     * Uses the boxed Double type because list elements must be objects.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "age")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "displayPosition")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLocked")
    private val mapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
            emptySet(), "thumbnailMap")

    /**
     * Volatile makes a constructor stored by one thread visible to others. fromJson fills it
     * lazily the first time a defaulted argument is missing and reuses it afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<SubLearningPath>? = null

    override fun fromJson(reader: JsonReader): SubLearningPath {
        var title: String? = null
        var bgImage: Map<String, ResourceType>? = null
        var metadata: LearningPathMetadata? = null
        var childActivities: List<Activity>? = null
        var activityType: String? = null
        var age: List<Double>? = null
        var availability: String? = null
        var displayPosition: Long? = null
        var id: String? = null
        var isLocked: Boolean? = null
        var parentId: String? = null
        var percentageCompleted: Long? = null
        var thumbnailMap: Map<String, Map<String, String>>? = null
        var type: String? = null
        // A set bit tells the constructor to use that parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader is
                    // left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but null throws for every non-nullable field. Absent keys
                // are handled after the loop instead.
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> {
                    bgImage = nullableMapOfStringResourceTypeAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), marking the constructor's second parameter as
                    // supplied. Bits 2 (value 4) and 3 (value 8) below do the same for metadata
                    // and childActivities.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    metadata = learningPathMetadataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    childActivities = listOfActivityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("childActivities", "child", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> activityType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityType", "activityType", reader)
                5 -> age = listOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("age", "age", reader)
                6 -> availability = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availability", "availability", reader)
                7 -> displayPosition = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayPosition", "displayPosition", reader)
                8 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                9 -> isLocked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)
                10 -> parentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                11 -> percentageCompleted = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("percentageCompleted", "percentageCompleted", reader)
                12 -> thumbnailMap = mapOfStringMapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thumbnailMap", "thumbnail", reader)
                13 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // Starting from -1, reading bgImage, metadata and child clears bits 1 to 3 and gives
        // 0xfffffff1. If bgImage is missing, the mask stays 0xfffffff3, so the reflective path
        // runs with bit 1 set and bgImage takes its declared default.
        val result: SubLearningPath
        // All defaulted parameters were present, so the primary constructor can be used
        if (mask0 == 0xfffffff1.toInt()) {
            // The !! on metadata and childActivities cannot throw here, because their bits are
            // cleared only after a non-null assignment. Title has no mask bit, so it still needs
            // its own missing check.
            result = SubLearningPath(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    bgImage = bgImage,
                    metadata = metadata!!,
                    childActivities = childActivities!!)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the four declared parameters followed by an int mask and the
                // marker type, matching the arguments passed to newInstance below.
                localConstructor = SubLearningPath::class.java.getDeclaredConstructor(String::class.java,
                        Map::class.java, LearningPathMetadata::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Parameters whose mask bit is still set receive their default value, so a null
            // metadata or childActivities passed here is replaced rather than used.
            result = localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    bgImage,
                    metadata,
                    childActivities,
                    mask0,
                    null)
        }
        // These properties are outside the constructor, so each one is overwritten only when its
        // key appeared; otherwise the value set during construction stays.
        result.activityType = activityType ?: result.activityType
        result.age = age ?: result.age
        result.availability = availability ?: result.availability
        result.displayPosition = displayPosition ?: result.displayPosition
        result.id = id ?: result.id
        result.isLocked = isLocked ?: result.isLocked
        result.parentId = parentId ?: result.parentId
        result.percentageCompleted = percentageCompleted ?: result.percentageCompleted
        result.thumbnailMap = thumbnailMap ?: result.thumbnailMap
        result.type = type ?: result.type
        return result
    }

    /**
     * Key names and order mirror the options list used by fromJson, so the output uses "child" and
     * "thumbnail" rather than the property names.
     */
    override fun toJson(writer: JsonWriter, value: SubLearningPath?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("bgImage")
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
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(SubLearningPath)". The 37 only sets the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubLearningPath")
        append(')')
    }
}
