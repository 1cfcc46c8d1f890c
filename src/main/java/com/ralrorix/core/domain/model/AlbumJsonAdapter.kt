/*
 * Converts Album objects to and from JSON objects with Moshi, using one delegate adapter per value
 * type, all taken from the Moshi instance at construction. fromJson matches each key against a
 * fixed name table and reads its value through the matching delegate. For each defaultable
 * property it sees, it clears one bit in a mask. Once the object closes, it calls the Album
 * constructor directly if every such property was present. Otherwise it calls Kotlin's
 * default-argument constructor through reflection, which it looks up once and caches in a shared
 * field. toJson writes all seventeen properties in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class AlbumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Album>() {
  /**
   * Key order here sets the indexes that selectName returns, so each when branch in fromJson
   * depends on its key's position; inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "availability", "title", "description", "category", "totalContent", "totalDuration",
      "isInteractive", "displayPosition", "isActive", "metadata", "thumbnail", "dateCreated",
      "dateModified", "lastSynced", "keywords", "languages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalContent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isInteractive")

  private val nullableMetadataAdapter: JsonAdapter<Metadata?> = moshi.adapter(Metadata::class.java,
      emptySet(), "metadata")

  private val nullableAlbumThumbnailAdapter: JsonAdapter<AlbumThumbnail?> =
      moshi.adapter(AlbumThumbnail::class.java, emptySet(), "thumbnail")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateCreated")

  @Volatile
  private var constructorRef: Constructor<Album>? = null

  override fun fromJson(reader: JsonReader): Album {
    var id: String? = null
    var availability: String? = null
    var title: String? = null
    var description: String? = null
    var category: List<String>? = null
    // The Int and Boolean slots start at 0 and false rather than null because the reflective path
    // passes them to primitive parameters, where a null argument makes newInstance throw; when the
    // key is absent, its mask bit stays set and the constructor replaces the placeholder with the
    // default.
    var totalContent: Int? = 0
    var totalDuration: Int? = 0
    var isInteractive: Boolean? = false
    var displayPosition: Int? = 0
    var isActive: Boolean? = false
    var metadata: Metadata? = null
    var thumbnail: AlbumThumbnail? = null
    var dateCreated: Date? = null
    var dateModified: Date? = null
    var lastSynced: Date? = null
    var keywords: List<String>? = null
    var languages: List<String>? = null
    // Each bit stands for one constructor parameter by position (bit 2 is availability, 16 is
    // category, 65536 is languages) and starts set, meaning use the default; a branch clears its
    // bit once its key is read. The bits for id, description and lastSynced (1, 8, 16384) are
    // never cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and description throw on an explicit JSON null here and again after the loop if the
        // key never appeared, so neither reaches Album as null.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> {
            availability = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("availability", "availability", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            title = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("title", "title", reader)
            mask0 = mask0 and 4.inv()
        }
        3 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        4 -> {
            category = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("category", "category", reader)
            mask0 = mask0 and 16.inv()
        }
        5 -> {
            totalContent = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("totalContent", "totalContent", reader)
            mask0 = mask0 and 32.inv()
        }
        6 -> {
            totalDuration = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("totalDuration", "totalDuration", reader)
            mask0 = mask0 and 64.inv()
        }
        7 -> {
            isInteractive = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isInteractive", "isInteractive", reader)
            mask0 = mask0 and 128.inv()
        }
        8 -> {
            displayPosition = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("displayPosition", "displayPosition", reader)
            mask0 = mask0 and 256.inv()
        }
        9 -> {
            isActive = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isActive", "isActive", reader)
            mask0 = mask0 and 512.inv()
        }
        10 -> {
            // These nullable properties accept JSON null, so an explicit null is stored and still
            // clears the bit, unlike an absent key.
            metadata = nullableMetadataAdapter.fromJson(reader)
            mask0 = mask0 and 1024.inv()
        }
        11 -> {
            thumbnail = nullableAlbumThumbnailAdapter.fromJson(reader)
            mask0 = mask0 and 2048.inv()
        }
        12 -> {
            dateCreated = nullableDateAdapter.fromJson(reader)
            mask0 = mask0 and 4096.inv()
        }
        13 -> {
            dateModified = nullableDateAdapter.fromJson(reader)
            mask0 = mask0 and 8192.inv()
        }
        // lastSynced clears no bit, so it never affects which construction path runs; an absent
        // key is passed on as null.
        14 -> lastSynced = nullableDateAdapter.fromJson(reader)
        15 -> {
            keywords = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("keywords", "keywords", reader)
            mask0 = mask0 and 32768.inv()
        }
        16 -> {
            languages = listOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("languages", "languages", reader)
            mask0 = mask0 and 65536.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fourteen cleared bits sum to 2+4+16+32+64+128+256+512+1024+2048+4096+8192+32768+65536 =
    // 114678, and -1 with those bits cleared is -114679. Reaching it means every defaultable key
    // was present and each non-nullable one passed its null check when read, so the casts and !!
    // below hold.
    if (mask0 == -114679) {
      @Suppress("UNCHECKED_CAST")
      return Album(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          availability = availability as String,
          title = title as String,
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          category = category as List<String>,
          totalContent = totalContent!!,
          totalDuration = totalDuration!!,
          isInteractive = isInteractive!!,
          displayPosition = displayPosition!!,
          isActive = isActive!!,
          metadata = metadata,
          thumbnail = thumbnail,
          dateCreated = dateCreated,
          dateModified = dateModified,
          lastSynced = lastSynced,
          keywords = keywords as List<String>,
          languages = languages as List<String>
      )
    } else {
      // At least one defaultable key was missing. The lookup targets Kotlin's default-argument
      // constructor, which takes the seventeen property types plus an int mask and a
      // DefaultConstructorMarker and uses the declared default for each defaultable parameter
      // whose bit is set. For example, JSON holding only id and description leaves the mask at -1,
      // so every defaultable property takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Album> = this.constructorRef ?:
          Album::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Metadata::class.java,
          AlbumThumbnail::class.java,
          Date::class.java,
          Date::class.java,
          Date::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Argument order must match the parameter list above exactly; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          availability,
          title,
          description ?: throw Util.missingProperty("description", "description", reader),
          category,
          totalContent,
          totalDuration,
          isInteractive,
          displayPosition,
          isActive,
          metadata,
          thumbnail,
          dateCreated,
          dateModified,
          lastSynced,
          keywords,
          languages,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Album?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each property is written under the same key fromJson reads; whether a null value's key
    // appears in the output follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("availability")
    stringAdapter.toJson(writer, value.availability)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("category")
    listOfStringAdapter.toJson(writer, value.category)
    writer.name("totalContent")
    intAdapter.toJson(writer, value.totalContent)
    writer.name("totalDuration")
    intAdapter.toJson(writer, value.totalDuration)
    writer.name("isInteractive")
    booleanAdapter.toJson(writer, value.isInteractive)
    writer.name("displayPosition")
    intAdapter.toJson(writer, value.displayPosition)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("metadata")
    nullableMetadataAdapter.toJson(writer, value.metadata)
    writer.name("thumbnail")
    nullableAlbumThumbnailAdapter.toJson(writer, value.thumbnail)
    writer.name("dateCreated")
    nullableDateAdapter.toJson(writer, value.dateCreated)
    writer.name("dateModified")
    nullableDateAdapter.toJson(writer, value.dateModified)
    writer.name("lastSynced")
    nullableDateAdapter.toJson(writer, value.lastSynced)
    writer.name("keywords")
    listOfStringAdapter.toJson(writer, value.keywords)
    writer.name("languages")
    listOfStringAdapter.toJson(writer, value.languages)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Album").append(')') }
}
