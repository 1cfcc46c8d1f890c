package com.ralrorix.core.domain.model

import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi
import g.r.a.j0.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Reads and writes Song using the JSON names in options; the Kotlin property thumbnailMap travels
 * under the JSON name "thumbnail".
 */
class SongJsonAdapter(moshi: Moshi) : JsonAdapter<Song>() {
  /**
   * The order of these names fixes the indices returned by selectName, so reordering them means
   * renumbering every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "type", "subType", "availability", "displayPosition", "age", "language", "description",
      "dynamicLink", "dateModified", "dateCreated", "isActive", "duration", "isInteractive",
      "thumbnailResource", "streams", "questions", "activityType", "isWatched", "isLocked",
      "parentId", "percentageCompleted", "thumbnail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "displayPosition")

  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "age")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateModified")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "duration")

  private val resourceTypeAdapter: JsonAdapter<ResourceType> =
      moshi.adapter(ResourceType::class.java, emptySet(), "thumbnailResource")

  private val mutableListOfStreamAdapter: JsonAdapter<MutableList<Stream>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Stream::class.java),
      emptySet(), "streams")

  private val nullableMutableListOfInteractiveQuestionAdapter:
      JsonAdapter<MutableList<InteractiveQuestion>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      InteractiveQuestion::class.java), emptySet(), "questions")

  private val mapOfStringMapOfStringStringAdapter:
      JsonAdapter<Map<String, Map<String, String>>> = moshi.adapter(Types.newParameterizedType(
      Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java)), emptySet(), "thumbnailMap")

  /**
   * Cached across calls; two threads may both look the constructor up, but they store the same
   * result, so the race only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Song>? = null

  /**
   * Every non-null field throws on an explicit JSON null, while dateModified, dateCreated and
   * questions accept null. A required field that is absent fails after endObject instead.
   */
  override fun fromJson(reader: JsonReader): Song {
    var id: String? = null
    var title: String? = null
    var type: String? = null
    var subType: String? = null
    var availability: String? = null
    var displayPosition: Long? = 0L
    var age: List<Double>? = null
    var language: String? = null
    var description: String? = null
    var dynamicLink: String? = null
    var dateModified: Date? = null
    var dateCreated: Date? = null
    var isActive: Boolean? = null
    var duration: Int? = null
    var isInteractive: Boolean? = null
    var thumbnailResource: ResourceType? = null
    var streams: MutableList<Stream>? = null
    var questions: MutableList<InteractiveQuestion>? = null
    var activityType: String? = null
    var isWatched: Boolean? = null
    var isLocked: Boolean? = null
    var parentId: String? = null
    var percentageCompleted: Long? = null
    var thumbnailMap: Map<String, Map<String, String>>? = null
    // Each set bit marks a constructor parameter that should take its Kotlin default. Bits 5, 6,
    // 17 and 18 are cleared when displayPosition, age, streams and questions are read; no other
    // bit ever changes.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are accepted, and the last value read wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        3 -> subType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subType",
            "subType", reader)
        4 -> availability = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availability", "availability", reader)
        // Bit 5 matches the position of displayPosition among the constructor parameters, not its
        // index in options.
        5 -> {
          displayPosition = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayPosition", "displayPosition", reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          age = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age",
              "age", reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        8 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        9 -> dynamicLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dynamicLink",
            "dynamicLink", reader)
        // A null date is kept as null rather than rejected, so an explicit null behaves the same
        // as an absent key.
        10 -> dateModified = nullableDateAdapter.fromJson(reader)
        11 -> dateCreated = nullableDateAdapter.fromJson(reader)
        12 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        13 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        14 -> isInteractive = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isInteractive", "isInteractive", reader)
        15 -> thumbnailResource = resourceTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thumbnailResource", "thumbnailResource", reader)
        16 -> {
          streams = mutableListOfStreamAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("streams", "streams", reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0x00020000.inv()
        }
        17 -> {
          // Questions still clears its bit when the value is null, so an explicit null overrides
          // the constructor default with null.
          questions = nullableMutableListOfInteractiveQuestionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0x00040000.inv()
        }
        18 -> activityType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityType", "activityType", reader)
        19 -> isWatched = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isWatched", "isWatched", reader)
        20 -> isLocked = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isLocked", "isLocked", reader)
        21 -> parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
            "parentId", reader)
        22 -> percentageCompleted = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("percentageCompleted", "percentageCompleted", reader)
        // The name "thumbnail" here is the JSON key, while the variable follows the property name.
        23 -> thumbnailMap = mapOfStringMapOfStringStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("thumbnailMap", "thumbnail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfff9ff9f is -1 with bits 5, 6, 17 and 18 cleared (0x00060060). It means all four
    // defaultable fields were present, so the plain constructor can be used. This is also why the
    // casts of displayPosition, age and streams cannot fail here.
    val newInstance = if (mask0 == 0xfff9ff9f.toInt()) {
      Song(id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          subType ?: throw Util.missingProperty("subType", "subType", reader),
          availability ?: throw Util.missingProperty("availability", "availability", reader),
          displayPosition as Long,
          age as List<Double>,
          language ?: throw Util.missingProperty("language", "language", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          dynamicLink ?: throw Util.missingProperty("dynamicLink", "dynamicLink", reader),
          dateModified,
          dateCreated,
          isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          isInteractive ?: throw Util.missingProperty("isInteractive", "isInteractive",
              reader),
          thumbnailResource ?: throw Util.missingProperty("thumbnailResource",
              "thumbnailResource", reader), streams = streams as MutableList<Stream>,
          questions = questions)
    } else {
      // The synthetic constructor that applies default values is looked up once and cached.
      val localConstructor: Constructor<Song> = this.constructorRef
          ?: Song::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
          List::class.java, String::class.java, String::class.java, String::class.java, Date::class.java,
          Date::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, ResourceType::class.java,
          Boolean::class.javaPrimitiveType, MutableList::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      // Bit 16 stays set in mask0, so the parameter given false takes its default, and false is
      // only a placeholder. The trailing null fills the default-constructor marker slot. Unread
      // defaultable fields pass null or 0 and are replaced by their defaults.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          subType ?: throw Util.missingProperty("subType", "subType", reader),
          availability ?: throw Util.missingProperty("availability", "availability", reader),
          displayPosition,
          age,
          language ?: throw Util.missingProperty("language", "language", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          dynamicLink ?: throw Util.missingProperty("dynamicLink", "dynamicLink", reader),
          dateModified,
          dateCreated,
          isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          isInteractive ?: throw Util.missingProperty("isInteractive", "isInteractive", reader),
          thumbnailResource ?: throw Util.missingProperty("thumbnailResource", "thumbnailResource",
              reader), false, streams, questions, mask0, null)
    }

    // These properties are not constructor parameters, so they are assigned after construction. An
    // absent key leaves the value the instance was built with.
    newInstance.activityType = activityType ?: newInstance.activityType
    newInstance.isWatched = isWatched ?: newInstance.isWatched
    newInstance.isLocked = isLocked ?: newInstance.isLocked
    newInstance.parentId = parentId ?: newInstance.parentId
    newInstance.percentageCompleted = percentageCompleted ?: newInstance.percentageCompleted
    newInstance.thumbnailMap = thumbnailMap ?: newInstance.thumbnailMap

    return newInstance
  }

  /**
   * A null Song is rejected; nullable use needs nullSafe(). Every property is written, including
   * null dates and questions, so the output always carries all keys.
   */
  override fun toJson(writer: JsonWriter, value_: Song?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("subType")
    stringAdapter.toJson(writer, value_.subType)

    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)

    writer.name("displayPosition")
    longAdapter.toJson(writer, value_.displayPosition)

    writer.name("age")
    listOfDoubleAdapter.toJson(writer, value_.age)

    writer.name("language")
    stringAdapter.toJson(writer, value_.language)

    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.name("dynamicLink")
    stringAdapter.toJson(writer, value_.dynamicLink)

    writer.name("dateModified")
    nullableDateAdapter.toJson(writer, value_.dateModified)

    writer.name("dateCreated")
    nullableDateAdapter.toJson(writer, value_.dateCreated)

    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)

    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)

    writer.name("isInteractive")
    booleanAdapter.toJson(writer, value_.isInteractive)

    writer.name("thumbnailResource")
    resourceTypeAdapter.toJson(writer, value_.thumbnailResource)

    writer.name("streams")
    mutableListOfStreamAdapter.toJson(writer, value_.streams)

    writer.name("questions")
    nullableMutableListOfInteractiveQuestionAdapter.toJson(writer, value_.questions)

    writer.name("activityType")
    stringAdapter.toJson(writer, value_.activityType)

    writer.name("isWatched")
    booleanAdapter.toJson(writer, value_.isWatched)

    writer.name("isLocked")
    booleanAdapter.toJson(writer, value_.isLocked)

    writer.name("parentId")
    stringAdapter.toJson(writer, value_.parentId)

    writer.name("percentageCompleted")
    longAdapter.toJson(writer, value_.percentageCompleted)

    // Written as "thumbnail" so the output can be read back by fromJson, which only matches that
    // name.
    writer.name("thumbnail")
    mapOfStringMapOfStringStringAdapter.toJson(writer, value_.thumbnailMap)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Song)"
}
