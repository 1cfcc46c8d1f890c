/*
 * Converts Puzzle objects to and from JSON objects with fifteen known keys, using one Moshi
 * adapter per value type. fromJson reads keys in any order into nullable locals and rejects
 * explicit JSON nulls. It then builds the Puzzle from the four constructor values and assigns the
 * remaining eleven properties afterwards. A bitmask records whether "isSolved" appeared: if it
 * did, the primary constructor is called directly, otherwise a reflectively found constructor is
 * cached and invoked so Puzzle's own default applies. toJson writes all fifteen keys back under
 * the same JSON names.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PuzzleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Puzzle>() {

    /**
     * Key order here fixes the indices selectName returns, which must match the when branches in
     * fromJson; note that the JSON key "thumbnail" fills thumbnailMap.
     */
    private val options = JsonReader.Options.of(
        "refImageUrl", "rowCount", "columnCount", "isSolved",
        "activityType", "age", "availability", "displayPosition",
        "id", "isLocked", "parentId", "percentageCompleted",
        "thumbnail", "title", "type"
    )

    /**
     * Each adapter is shared by every property of its type, e.g. stringAdapter serves refImageUrl,
     * activityType, availability, id, parentId, title and type.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "refImageURL")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "rowCount")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSolved")
    /**
     * Uses the boxed Double as the element type because list elements are objects; decodes the
     * "age" array.
     */
    private val listOfDoubleAdapter = moshi.adapter<List<Double>>(
        Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        emptySet(), "age"
    )
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "displayPosition")
    /**
     * Decodes "thumbnail" as an object whose values are themselves string-to-string objects.
     */
    private val mapOfStringMapOfStringStringAdapter = moshi.adapter<Map<String, Map<String, String>>>(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        ),
        emptySet(), "thumbnailMap"
    )

    @Volatile
    private var constructorRef: Constructor<Puzzle>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Puzzle)"

    /**
     * Throws on a JSON null for any known key, and via missingProperty on an absent refImageUrl,
     * rowCount or columnCount; absent optional keys leave the values Puzzle set at construction.
     */
    override fun fromJson(reader: JsonReader): Puzzle {

        // Bit 3 is cleared once "isSolved" (the only defaulted constructor parameter) has been read
        var mask0 = -1
        var refImageURL: String? = null
        var rowCount: Int? = null
        var columnCount: Int? = null
        // Starts as false rather than null, but when "isSolved" is absent this value reaches
        // Puzzle only through the reflective path, where the still-set mask bit makes the
        // constructor use its own default instead.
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

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched key in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    refImageURL = stringAdapter.fromJson(reader)
                    if (refImageURL == null) {
                        throw Util.unexpectedNull(
                            "refImageURL", "refImageUrl", reader
                        )
                    }
                }
                1 -> {
                    rowCount = intAdapter.fromJson(reader)
                    if (rowCount == null) {
                        throw Util.unexpectedNull(
                            "rowCount", "rowCount", reader
                        )
                    }
                }
                2 -> {
                    columnCount = intAdapter.fromJson(reader)
                    if (columnCount == null) {
                        throw Util.unexpectedNull(
                            "columnCount", "columnCount", reader
                        )
                    }
                }
                3 -> {
                    // A present, non-null isSolved is the only read that changes mask0.
                    isSolved = booleanAdapter.fromJson(reader)
                    if (isSolved == null) {
                        throw Util.unexpectedNull(
                            "isSolved", "isSolved", reader
                        )
                    }
                    // Clearing bit 3 (value 8) turns -1 into 0xfffffff7, i.e. -9, the value the
                    // branch below compares against.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    activityType = stringAdapter.fromJson(reader)
                    if (activityType == null) {
                        throw Util.unexpectedNull(
                            "activityType", "activityType", reader
                        )
                    }
                }
                5 -> {
                    age = listOfDoubleAdapter.fromJson(reader)
                    if (age == null) {
                        throw Util.unexpectedNull("age", "age", reader)
                    }
                }
                6 -> {
                    availability = stringAdapter.fromJson(reader)
                    if (availability == null) {
                        throw Util.unexpectedNull(
                            "availability", "availability", reader
                        )
                    }
                }
                7 -> {
                    displayPosition = longAdapter.fromJson(reader)
                    if (displayPosition == null) {
                        throw Util.unexpectedNull(
                            "displayPosition", "displayPosition", reader
                        )
                    }
                }
                8 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                9 -> {
                    isLocked = booleanAdapter.fromJson(reader)
                    if (isLocked == null) {
                        throw Util.unexpectedNull(
                            "isLocked", "isLocked", reader
                        )
                    }
                }
                10 -> {
                    parentId = stringAdapter.fromJson(reader)
                    if (parentId == null) {
                        throw Util.unexpectedNull(
                            "parentId", "parentId", reader
                        )
                    }
                }
                11 -> {
                    percentageCompleted = longAdapter.fromJson(reader)
                    if (percentageCompleted == null) {
                        throw Util.unexpectedNull(
                            "percentageCompleted", "percentageCompleted", reader
                        )
                    }
                }
                12 -> {
                    thumbnailMap = mapOfStringMapOfStringStringAdapter.fromJson(reader)
                    if (thumbnailMap == null) {
                        throw Util.unexpectedNull(
                            "thumbnailMap", "thumbnail", reader
                        )
                    }
                }
                13 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }
                14 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val puzzle: Puzzle

        // All defaulted parameters were present: call the primary constructor directly
        if (mask0 == 0xfffffff7.toInt()) {
            // isSolved!! cannot throw here, because mask0 only equals this value after case 3 read
            // isSolved and null-checked it.
            puzzle = Puzzle(
                refImageURL ?: throw Util.missingProperty(
                    "refImageURL", "refImageUrl", reader
                ), rowCount ?: throw Util.missingProperty(
                    "rowCount", "rowCount", reader
                ), columnCount ?: throw Util.missingProperty(
                    "columnCount", "columnCount", reader
                ),
                isSolved!!
            )
        } else {
            // Taken when "isSolved" was absent: mask0 is still -1, so bit 3 is set and the
            // constructor substitutes Puzzle's default for isSolved.
            val localConstructor: Constructor<Puzzle> =
                constructorRef ?: run {
                    // Kotlin's default-argument constructor takes the four parameters, then the
                    // int bitmask, then a marker argument that is passed as null below; this
                    // lookup runs once and its result is kept in constructorRef.
                    val newConstructor = Puzzle::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    this.constructorRef = newConstructor
                    newConstructor
                }
            // Required values are still checked for absence here, so a missing rowCount fails with
            // missingProperty rather than reaching the constructor as null.
            puzzle = localConstructor.newInstance(
                refImageURL ?: throw Util.missingProperty(
                    "refImageURL", "refImageUrl", reader
                ), rowCount ?: throw Util.missingProperty(
                    "rowCount", "rowCount", reader
                ), columnCount ?: throw Util.missingProperty(
                    "columnCount", "columnCount", reader
                ),
                isSolved, mask0, null
            )
        }
        // Properties outside the constructor are set afterwards; a key missing from the JSON keeps
        // whatever value Puzzle initialised it to.
        puzzle.activityType = activityType ?: puzzle.activityType
        puzzle.age = age ?: puzzle.age
        puzzle.availability = availability ?: puzzle.availability
        puzzle.displayPosition = displayPosition ?: puzzle.displayPosition
        puzzle.id = id ?: puzzle.id
        puzzle.isLocked = isLocked ?: puzzle.isLocked
        puzzle.parentId = parentId ?: puzzle.parentId
        puzzle.percentageCompleted = percentageCompleted ?: puzzle.percentageCompleted
        puzzle.thumbnailMap = thumbnailMap ?: puzzle.thumbnailMap
        puzzle.title = title ?: puzzle.title
        puzzle.type = type ?: puzzle.type

        return puzzle
    }

    /**
     * Writes every property, including those fromJson treats as optional, in the same order and
     * under the same key names as options; for example, thumbnailMap is written under "thumbnail".
     */
    override fun toJson(writer: JsonWriter, value_: Puzzle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refImageUrl")
        stringAdapter.toJson(writer, value_.refImageURL)
        writer.name("rowCount")
        intAdapter.toJson(writer, value_.rowCount)
        writer.name("columnCount")
        intAdapter.toJson(writer, value_.columnCount)
        writer.name("isSolved")
        booleanAdapter.toJson(writer, value_.isSolved)
        writer.name("activityType")
        stringAdapter.toJson(writer, value_.activityType)
        writer.name("age")
        listOfDoubleAdapter.toJson(writer, value_.age)
        writer.name("availability")
        stringAdapter.toJson(writer, value_.availability)
        writer.name("displayPosition")
        longAdapter.toJson(writer, value_.displayPosition)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isLocked")
        booleanAdapter.toJson(writer, value_.isLocked)
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("percentageCompleted")
        longAdapter.toJson(writer, value_.percentageCompleted)
        writer.name("thumbnail")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value_.thumbnailMap)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
