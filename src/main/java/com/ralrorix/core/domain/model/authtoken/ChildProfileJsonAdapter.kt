/*
 * Converts ChildProfile to and from JSON with Moshi's streaming API, following the same pattern as
 * the response adapter. Names are matched by index against the options table, each value is
 * decoded by the adapter for its type, and unknown keys are skipped. The courseMapping list goes
 * through a parameterized List adapter that delegates each element to the adapter Moshi resolves
 * for CourseMapping. toJson writes all seven names in the declared order.
 */
package com.ralrorix.core.domain.model.authtoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChildProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChildProfile>() {
  /**
   * Index order must match branches 0 to 6 in fromJson; inserting a name shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseMapping", "dateOfBirth",
      "gender", "id", "name", "parentId", "profilePicture")

  /**
   * Types.newParameterizedType builds the List<CourseMapping> type at runtime, because a plain
   * Class object loses the element type to erasure.
   */
  private val nullableListOfCourseMappingAdapter: JsonAdapter<List<CourseMapping>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CourseMapping::class.java), emptySet(),
      "courseMapping")

  /**
   * Shared by dateOfBirth, gender, name and profilePicture.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dateOfBirth")

  /**
   * The boxed Int lets id and parentId be null; both share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(ChildProfile)"

  override fun fromJson(reader: JsonReader): ChildProfile {
    reader.beginObject()
    var courseMapping: List<CourseMapping>? = null
    var dateOfBirth: String? = null
    var gender: String? = null
    var id: Int? = null
    var name: String? = null
    var parentId: Int? = null
    var profilePicture: String? = null
    // Duplicate keys are decoded again, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // Consumes the unknown value so the reader stays aligned on the next name.
          reader.skipValue()
        }
        0 -> courseMapping = nullableListOfCourseMappingAdapter.fromJson(reader)
        1 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        2 -> gender = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableIntAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> parentId = nullableIntAdapter.fromJson(reader)
        6 -> profilePicture = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is required, so construction never fails on absent keys. For example, an object
    // holding only an id of 7 yields a profile with id 7 and every other property null.
    return ChildProfile(
        courseMapping = courseMapping,
        dateOfBirth = dateOfBirth,
        gender = gender,
        id = id,
        name = name,
        parentId = parentId,
        profilePicture = profilePicture
    )
  }

  /**
   * Throws on a null profile before any output, then writes each property under its JSON name.
   */
  override fun toJson(writer: JsonWriter, value_: ChildProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courseMapping")
    nullableListOfCourseMappingAdapter.toJson(writer, value_.courseMapping)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parentId")
    nullableIntAdapter.toJson(writer, value_.parentId)
    writer.name("profilePicture")
    nullableStringAdapter.toJson(writer, value_.profilePicture)
    writer.endObject()
  }
}
