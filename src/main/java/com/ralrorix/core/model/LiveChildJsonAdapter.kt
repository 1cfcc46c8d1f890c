/*
 * Converts a LiveChild to and from a JSON object with Moshi. The constructor resolves one delegate
 * adapter per value type. fromJson reads keys by their position in options into local variables,
 * clearing a mask bit for each optional parameter it sees. That mask then chooses between the
 * plain constructor and a defaults constructor found by reflection and cached across calls. toJson
 * writes every property in a fixed order.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LiveChildJsonAdapter(moshi: Moshi) : JsonAdapter<LiveChild>() {
    /**
     * Positions in this list are the indexes selectName returns in fromJson; the JSON key
     * "courseMapping" at index 8 fills the liveCourseMapping property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "gender", "parentId", "profilePicture", "dateOfBirth", "batchId", "courseId", "courseMapping")
    /**
     * Shared by id and parentId, both non-null Long values.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Used for profilePicture and batchId, which may hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profilePicture")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "courseId")
    private val liveCourseMappingListAdapter: JsonAdapter<List<LiveCourseMapping>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                LiveCourseMapping::class.java),
            emptySet(),
            "liveCourseMapping")
    
    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads racing may
     * each look it up, which only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<LiveChild>? = null
    
    override fun toString(): String = "GeneratedJsonAdapter(LiveChild)"
    
    override fun fromJson(reader: JsonReader): LiveChild {
        // Read once into a local so the field is not read again mid-parse.
        val localConstructor = cachedConstructor
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var gender: String? = null
        var parentId: Long? = null
        var profilePicture: String? = null
        var dateOfBirth: String? = null
        var batchId: String? = null
        var courseId: Long? = null
        var liveCourseMapping: List<LiveCourseMapping>? = null
        // Every bit starts set; bits 4, 6, 7 and 8 match the parameter positions of
        // profilePicture, batchId, courseId and liveCourseMapping and are cleared when that key
        // appears, so a bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws at once, while an absent key
                // is only reported after the loop; a repeated key overwrites the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                3 -> parentId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                4 -> {
                    profilePicture = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null replaces the
                    // default instead of falling back to it.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                6 -> {
                    batchId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    courseId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    // Unlike the other optional parameters, null here throws, so bit 8 is cleared
                    // only when a list was actually read.
                    liveCourseMapping =
                        liveCourseMappingListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("liveCourseMapping", "courseMapping", reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if all four optional keys appear, -1 with bits 4, 6, 7 and 8 cleared (0x10 +
        // 0x40 + 0x80 + 0x100 = 0x1D0) equals 0xFFFFFE2F, so no defaults are needed.
        if (mask0 == 0xFFFFFE2F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LiveChild(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                parentId = parentId ?: throw Util.missingProperty("parentId", "parentId",
                    reader),
                profilePicture = profilePicture,
                dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth",
                    "dateOfBirth", reader),
                batchId = batchId,
                courseId = courseId,
                liveCourseMapping = liveCourseMapping as List<LiveCourseMapping>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = localConstructor ?: LiveChild::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java, String::class.java,
                Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Required values are still checked here, so a missing id fails even when the defaults
            // path is taken.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                profilePicture,
                dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
                batchId,
                courseId,
                liveCourseMapping,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: LiveChild?) {
        // Null is rejected; callers who need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("parentId")
        idAdapter.toJson(writer, value_.parentId)
        writer.name("profilePicture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("batchId")
        nullableStringAdapter.toJson(writer, value_.batchId)
        writer.name("courseId")
        nullableLongAdapter.toJson(writer, value_.courseId)
        // The list goes under "courseMapping", the same key options uses, so fromJson can read
        // back what this writes.
        writer.name("courseMapping")
        liveCourseMappingListAdapter.toJson(writer, value_.liveCourseMapping)
        writer.endObject()
    }
}
