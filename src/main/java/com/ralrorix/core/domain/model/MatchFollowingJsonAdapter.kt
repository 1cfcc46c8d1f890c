package com.ralrorix.core.domain.model

import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi
import g.r.a.j0.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes MatchFollowing along with the inherited Activity fields, in the one JSON object
 * that holds them all.
 */
class MatchFollowingJsonAdapter(moshi: Moshi) : JsonAdapter<MatchFollowing>() {

    /**
     * The order of these names has to match the index cases in fromJson, because selectName
     * returns a position in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "parts",
        "isSolved",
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

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val listOfMatchFollowingPartAdapter: JsonAdapter<List<MatchFollowingPart>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MatchFollowingPart::class.java
            ), emptySet(), "parts"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSolved")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "activityType")

    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Double::class.javaObjectType
            ), emptySet(), "age"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "displayPosition")

    /**
     * Maps the JSON key "thumbnail" onto the thumbnailMap property, so the JSON name and the
     * Kotlin name differ.
     */
    private val mapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    String::class.java
                )
            ), emptySet(), "thumbnailMap"
        )

    /**
     * The reflective defaults constructor is cached here after the first lookup. A race only
     * repeats that lookup, so it does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<MatchFollowing>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MatchFollowing" + ")"
    }

    override fun fromJson(reader: JsonReader): MatchFollowing {
        var _mask2: Int
        reader.beginObject()
        // Each bit is a constructor parameter that still needs its default. Bits 0 to 2 are
        // cleared as description, parts and isSolved are read.
        _mask2 = -1

        var description: String? = null
        var parts: List<MatchFollowingPart>? = null
        // This starts as false, not null, so the direct constructor call cannot fail on isSolved!!
        // when the JSON omits the key.
        var isSolved: Boolean? = false
        var activityType: String? = null
        var age: List<Double>? = null
        var availability: String? = null
        var displayPosition: Long? = null
        var id: String? = null
        var isLocked: Boolean? = null
        var parentId: String? = null
        var percentageCompleted: Long? = null
        var thumbnailMap: Map<String, Map<String, String>>? = null
        var title: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the options list are ignored, so extra server fields never
                    // cause an error.
                    reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)

                    // An explicit JSON null counts as set, so description stays null rather than
                    // falling back to its default.
                    _mask2 = _mask2 and 0x00000001.inv()
                }
                1 -> {
                    parts =
                        listOfMatchFollowingPartAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "parts", "parts", reader
                        )

                    _mask2 = _mask2 and 0x00000002.inv()
                }
                2 -> {
                    isSolved = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSolved", "isSolved", reader)

                    _mask2 = _mask2 and 0x00000004.inv()
                }

                3 -> {
                    activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activityType", "activityType", reader
                    )
                }

                4 -> {
                    age = listOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("age", "age", reader)
                }

                5 -> {
                    availability =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "availability", "availability", reader
                        )
                }
                6 -> {
                    displayPosition = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayPosition", "displayPosition", reader)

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
                            "percentageCompleted", "percentageCompleted", reader
                        )

                }
                11 -> {
                    thumbnailMap =
                        mapOfStringMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "thumbnailMap", "thumbnail", reader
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
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits are cleared, so every defaulted parameter was
        // present. Example: if only "parts" is missing, the mask is 0xfffffffd and the reflective
        // path is used.
        val localInstance: MatchFollowing = if (_mask2 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MatchFollowing(description, parts!!, isSolved!!)
        } else {
            val localConstructor: Constructor<MatchFollowing> = this.constructorRef
                ?: MatchFollowing::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot. The mask tells the
            // synthetic constructor which arguments to replace with their defaults.
            localConstructor.newInstance(description, parts, isSolved, _mask2, null)
        }

        // Inherited fields are assigned after construction. A field missing from the JSON keeps
        // the value the Activity already holds.
        localInstance.activityType = activityType ?: localInstance.activityType
        localInstance.age = age ?: localInstance.age
        localInstance.availability = availability ?: localInstance.availability
        localInstance.displayPosition = displayPosition ?: localInstance.displayPosition
        localInstance.id = id ?: localInstance.id
        localInstance.isLocked = isLocked ?: localInstance.isLocked
        localInstance.parentId = parentId ?: localInstance.parentId
        localInstance.percentageCompleted =
            percentageCompleted ?: localInstance.percentageCompleted
        localInstance.thumbnailMap = thumbnailMap ?: localInstance.thumbnailMap
        localInstance.title = title ?: localInstance.title
        localInstance.type = type ?: localInstance.type

        return localInstance
    }

    override fun toJson(writer: JsonWriter, `value`: MatchFollowing?) {
        if (value == null) {
            // Writing a null value is refused here, so callers have to wrap the adapter for
            // nullable use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value!!.description)

        writer.name("parts")
        listOfMatchFollowingPartAdapter.toJson(writer, value!!.parts)

        writer.name("isSolved")
        booleanAdapter.toJson(writer, value!!.isSolved)

        writer.name("activityType")
        stringAdapter.toJson(writer, value!!.activityType)

        writer.name("age")
        listOfDoubleAdapter.toJson(writer, value!!.age)

        writer.name("availability")
        stringAdapter.toJson(writer, value!!.availability)

        writer.name("displayPosition")
        longAdapter.toJson(writer, value!!.displayPosition)

        writer.name("id")
        stringAdapter.toJson(writer, value!!.id)

        writer.name("isLocked")
        booleanAdapter.toJson(writer, value!!.isLocked)

        writer.name("parentId")
        stringAdapter.toJson(writer, value!!.parentId)

        writer.name("percentageCompleted")
        longAdapter.toJson(writer, value!!.percentageCompleted)

        // This is written under "thumbnail" to mirror how fromJson reads it.
        writer.name("thumbnail")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value!!.thumbnailMap)

        writer.name("title")
        stringAdapter.toJson(writer, value!!.title)

        writer.name("type")
        stringAdapter.toJson(writer, value!!.type)

        writer.endObject()
    }

}
