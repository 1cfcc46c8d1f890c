/*
 * Converts a CourseType to and from a JSON object with Moshi, handing each field to a
 * type-specific adapter built once from the given Moshi instance. fromJson accepts keys in any
 * order and records in a bitmask which of the nine constructor fields appeared. When all nine
 * appeared it calls the constructor directly; otherwise it calls a reflectively found defaults
 * constructor, caches that constructor in constructorRef and passes it the mask. isOpened is set
 * on the built object afterwards, and toJson writes every field in one fixed order.
 */
package com.ralrorix.core.domain.model.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CourseTypeJsonAdapter(moshi: Moshi) : JsonAdapter<CourseType>() {

    /**
     * Key order here fixes the indexes that selectName returns and that the when branches in
     * fromJson match, from 0 for id to 9 for isOpened, so reordering keys means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "courseTypeId", "courses", "courseColor", "thumbnail",
        "metadata", "ageGroup", "sequence", "isOpened"
    )

    /**
     * One instance serves id, title and courseTypeId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val listOfCourseAdapter: JsonAdapter<List<Course>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Course::class.java),
        emptySet(), "courses"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "courseColor"
    )

    /**
     * One instance serves both thumbnail and metadata.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "thumbnail"
    )

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "ageGroup"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "sequence"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isOpened"
    )

    // Cached constructor reference for reflective instantiation
    @Volatile
    private var constructorRef: Constructor<CourseType>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CourseType)"

    /**
     * It never returns null: it either builds a CourseType or throws, for example when the next
     * token is not an object or a required field holds JSON null.
     */
    override fun fromJson(reader: JsonReader): CourseType? {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var courseTypeId: String? = null
        var courses: List<Course>? = null
        var courseColor: String? = null
        var thumbnail: Map<String, Any>? = null
        var metadata: Map<String, Any>? = null
        var ageGroup: List<Int>? = null
        var sequence: Long = 0L
        var isOpened: Boolean? = null

        // Every bit starts set, and each constructor field read clears its own bit, from bit 0 for
        // id to bit 8 for sequence. A bit still set afterwards means that field was absent, so its
        // default must apply.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so that the next
                    // selectName starts at a name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // A key seen twice overwrites the earlier value; its bit is already clear, so
                    // the mask stays the same.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    courseTypeId = stringAdapter.fromJson(reader)
                    if (courseTypeId == null) throw Util.unexpectedNull("courseTypeId", "courseTypeId", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    courses = listOfCourseAdapter.fromJson(reader)
                    if (courses == null) throw Util.unexpectedNull("courses", "courses", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    // JSON null is accepted here and still clears the bit, so an explicit null
                    // replaces whatever default courseColor has.
                    courseColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    thumbnail = mapOfStringAnyAdapter.fromJson(reader)
                    if (thumbnail == null) throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    metadata = mapOfStringAnyAdapter.fromJson(reader)
                    if (metadata == null) throw Util.unexpectedNull("metadata", "metadata", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    ageGroup = listOfIntAdapter.fromJson(reader)
                    if (ageGroup == null) throw Util.unexpectedNull("ageGroup", "ageGroup", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    // sequence stays 0L when absent; that placeholder reaches the reflective
                    // constructor but is ignored there because bit 8 is still set.
                    sequence = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    // isOpened clears no bit because it is not a constructor parameter; it is
                    // applied to the result after construction.
                    isOpened = booleanAdapter.fromJson(reader)
                    if (isOpened == null) throw Util.unexpectedNull("isOpened", "isOpened", reader)
                }
            }
        }
        reader.endObject()

        // -512 is -1 with the low nine bits cleared, meaning all nine constructor fields were read
        // and null-checked, so the casts below cannot fail. For example, if only courseColor is
        // missing, bits 0-3 and 5-8 are cleared, giving -496, and the else branch runs.
        val result: CourseType = if (mask == -512) {
            // All positional params provided — construct directly
            CourseType(
                id as String,
                title as String,
                courseTypeId as String,
                courses as List<Course>,
                courseColor,
                thumbnail as Map<String, Any>,
                metadata as Map<String, Any>,
                ageGroup as List<Int>,
                sequence
            )
        } else {
            // Some constructor params have defaults — use reflective constructor with mask
            var ctor = constructorRef
            // The lookup happens only on first need. Because the field is volatile, other threads
            // see the stored reference, and concurrent first calls at worst repeat the lookup.
            if (ctor == null) {
                // The parameter list matches Kotlin's synthetic defaults constructor: the nine
                // fields, an int bitmask whose set bits select defaults, and a trailing marker.
                ctor = CourseType::class.java.getDeclaredConstructor(
                    String::class.java,                    // id
                    String::class.java,                    // title
                    String::class.java,                    // courseTypeId
                    List::class.java,                      // courses
                    String::class.java,                    // courseColor
                    Map::class.java,                       // thumbnail
                    Map::class.java,                       // metadata
                    List::class.java,                      // ageGroup
                    Long::class.javaPrimitiveType,         // sequence
                    Int::class.javaPrimitiveType,          // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER        // DefaultConstructorMarker
                )
                constructorRef = ctor
            }
            // Absent fields arrive as null or 0L, and the constructor replaces each one whose mask
            // bit is set with its declared default; the final null fills the marker slot.
            ctor.newInstance(
                id,
                title,
                courseTypeId,
                courses,
                courseColor,
                thumbnail,
                metadata,
                ageGroup,
                sequence,
                mask,
                null
            )
        }

        // Keeps the instance's own isOpened value when the key was absent from the JSON.
        result.isOpened = isOpened ?: result.isOpened

        return result
    }

    override fun toJson(writer: JsonWriter, value: CourseType?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All ten keys are written in a fixed order, and courseColor goes through the nullable
        // adapter because it may be null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("courseTypeId")
        stringAdapter.toJson(writer, value.courseTypeId)
        writer.name("courses")
        listOfCourseAdapter.toJson(writer, value.courses)
        writer.name("courseColor")
        nullableStringAdapter.toJson(writer, value.courseColor)
        writer.name("thumbnail")
        mapOfStringAnyAdapter.toJson(writer, value.thumbnail)
        writer.name("metadata")
        mapOfStringAnyAdapter.toJson(writer, value.metadata)
        writer.name("ageGroup")
        listOfIntAdapter.toJson(writer, value.ageGroup)
        writer.name("sequence")
        longAdapter.toJson(writer, value.sequence)
        writer.name("isOpened")
        booleanAdapter.toJson(writer, value.isOpened)
        writer.endObject()
    }
}
