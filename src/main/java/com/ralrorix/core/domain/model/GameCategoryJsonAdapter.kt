/*
 * Converts GameCategory objects to and from JSON objects with Moshi, using one delegate adapter
 * per field type. fromJson reads each name by its index in options into a local, and tracks in
 * mask0 which of the seven defaulted constructor parameters were present. It then builds the
 * object either through the plain constructor or, via reflection, through the Kotlin
 * default-arguments constructor. toJson writes every field in a fixed order, and constructorRef
 * keeps the reflected constructor between calls.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameCategoryJsonAdapter(
	moshi: Moshi
) : JsonAdapter<GameCategory>() {

	/**
	 * The index of each name here is both its case number in fromJson's when and its bit position
	 * in mask0, so reordering or inserting names means renumbering both.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id",
			"activityType",
			"age",
			"availability",
			"bgColor",
			"description",
			"displayPosition",
			"isActive",
			"isPublished",
			"mappingId",
			"parentId",
			"parentType",
			"schemaVersion",
			"thumbnail",
			"title",
			"titleTextColor")

	/**
	 * Ten string fields share this one adapter; the last argument only labels it.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	/**
	 * Shared by age and schemaVersion; elements use the boxed Int type because a generic List
	 * cannot hold primitives.
	 */
	private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
			List::class.java, Int::class.javaObjectType), emptySet(), "age")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"displayPosition")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
			"isActive")

	/**
	 * thumbnail is the only field whose explicit JSON null is accepted when reading.
	 */
	private val nullableThumbnailUrlAdapter: JsonAdapter<ThumbnailUrl?> =
			moshi.adapter(ThumbnailUrl::class.java, emptySet(), "thumbnail")

	@Volatile
	private var constructorRef: Constructor<GameCategory>? = null

	override fun fromJson(reader: JsonReader): GameCategory {
		// Placeholders for primitives: if their key is absent, their bit stays set and the
		// defaults constructor replaces the placeholder with the declared default.
		var displayPosition: Int = 0
		var isActive: Boolean = false
		var isPublished: Boolean = false
		reader.beginObject()
		// Each bit cleared marks a parameter with a default value that was present in the JSON
		var mask0 = -1
		// Null here means the key has not been read yet, which later decides between
		// missingProperty and a value.
		var id: String? = null
		var activityType: String? = null
		var age: List<Int>? = null
		var availability: String? = null
		var bgColor: String? = null
		var schemaVersion: List<Int>? = null
		var description: String? = null
		var mappingId: String? = null
		var parentId: String? = null
		var parentType: String? = null
		var thumbnail: ThumbnailUrl? = null
		var title: String? = null
		var titleTextColor: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for any field but thumbnail throws unexpectedNull; a
				// repeated key simply overwrites the earlier value.
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
						reader)
				1 -> {
					activityType = stringAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("activityType", "activityType", reader)
					// Clearing bit n (n being the options index) tells the defaults constructor to
					// keep the value read instead of its default.
					mask0 = mask0 and (1 shl 1).inv()
				}
				2 -> {
					age = listOfIntAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("age", "age", reader)
					mask0 = mask0 and (1 shl 2).inv()
				}
				3 -> availability = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("availability", "availability", reader)
				4 -> bgColor = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("bgColor", "bgColor", reader)
				5 -> description = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("description", "description", reader)
				6 -> {
					displayPosition = intAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("displayPosition", "displayPosition", reader)
					mask0 = mask0 and (1 shl 6).inv()
				}
				7 -> {
					isActive = booleanAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("isActive", "isActive", reader)
					mask0 = mask0 and (1 shl 7).inv()
				}
				8 -> {
					isPublished = booleanAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("isPublished", "isPublished", reader)
					mask0 = mask0 and (1 shl 8).inv()
				}
				9 -> mappingId = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("mappingId", "mappingId", reader)
				10 -> parentId = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("parentId", "parentId", reader)
				11 -> parentType = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("parentType", "parentType", reader)
				12 -> {
					schemaVersion = listOfIntAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("schemaVersion", "schemaVersion", reader)
					mask0 = mask0 and (1 shl 12).inv()
				}
				13 -> {
					// A JSON null here is stored as is, and bit 13 is still cleared, so an
					// explicit null overrides the default.
					thumbnail = nullableThumbnailUrlAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 13).inv()
				}
				14 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
						"title", reader)
				15 -> titleTextColor = stringAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("titleTextColor", "titleTextColor", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -12743 is -1 with bits 1, 2, 6, 7, 8, 12 and 13 cleared (2+4+64+128+256+4096+8192 =
		// 12742), so every defaulted key was read. The casts on activityType, age and
		// schemaVersion then cannot fail, because those bits clear only after a non-null read.
		if (mask0 == -12743) {
			// All parameters with default values are set, invoke the constructor directly
			return GameCategory(id = id ?: throw Util.missingProperty("id", "id", reader),
					activityType = activityType as String,
					age = age as List<Int>,
					availability = availability ?: throw Util.missingProperty("availability",
							"availability", reader),
					bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bgColor", reader),
					description = description ?: throw Util.missingProperty("description",
							"description", reader),
					displayPosition = displayPosition,
					isActive = isActive,
					isPublished = isPublished,
					mappingId = mappingId ?: throw Util.missingProperty("mappingId", "mappingId",
							reader),
					parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
					parentType = parentType ?: throw Util.missingProperty("parentType", "parentType",
							reader),
					schemaVersion = schemaVersion as List<Int>,
					thumbnail = thumbnail,
					title = title ?: throw Util.missingProperty("title", "title", reader),
					titleTextColor = titleTextColor ?: throw Util.missingProperty("titleTextColor",
							"titleTextColor", reader))
		} else {
			// Some defaults are missing, go through the synthetic constructor with the bit mask
			val localConstructor: Constructor<GameCategory> = this.constructorRef
					?: GameCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
							List::class.java, String::class.java, String::class.java, String::class.java,
							Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
							Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
							String::class.java, List::class.java, ThumbnailUrl::class.java, String::class.java,
							String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
						// Storing the lookup lets later objects with absent defaulted keys skip
						// the reflective search.
						this.constructorRef = it
					}
			// Arguments are the sixteen fields in declaration order, then the Int mask whose set
			// bits select defaults, then a null marker; required fields still throw
			// missingProperty when absent. Example: JSON lacking only age leaves mask0 at -12739,
			// with bit 2 set again.
			return localConstructor.newInstance(
					id ?: throw Util.missingProperty("id", "id", reader),
					activityType,
					age,
					availability ?: throw Util.missingProperty("availability", "availability", reader),
					bgColor ?: throw Util.missingProperty("bgColor", "bgColor", reader),
					description ?: throw Util.missingProperty("description", "description", reader),
					displayPosition,
					isActive,
					isPublished,
					mappingId ?: throw Util.missingProperty("mappingId", "mappingId", reader),
					parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
					parentType ?: throw Util.missingProperty("parentType", "parentType", reader),
					schemaVersion,
					thumbnail,
					title ?: throw Util.missingProperty("title", "title", reader),
					titleTextColor ?: throw Util.missingProperty("titleTextColor", "titleTextColor", reader),
					mask0,
					/* DefaultConstructorMarker */ null
			)
		}
	}

	/**
	 * Every one of the sixteen keys is written, in the same order as options, whether or not a
	 * field holds its default value.
	 */
	override fun toJson(writer: JsonWriter, value_: GameCategory?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("activityType")
		stringAdapter.toJson(writer, value_.activityType)
		writer.name("age")
		listOfIntAdapter.toJson(writer, value_.age)
		writer.name("availability")
		stringAdapter.toJson(writer, value_.availability)
		writer.name("bgColor")
		stringAdapter.toJson(writer, value_.bgColor)
		writer.name("description")
		stringAdapter.toJson(writer, value_.description)
		writer.name("displayPosition")
		intAdapter.toJson(writer, value_.displayPosition)
		writer.name("isActive")
		booleanAdapter.toJson(writer, value_.isActive)
		writer.name("isPublished")
		booleanAdapter.toJson(writer, value_.isPublished)
		writer.name("mappingId")
		stringAdapter.toJson(writer, value_.mappingId)
		writer.name("parentId")
		stringAdapter.toJson(writer, value_.parentId)
		writer.name("parentType")
		stringAdapter.toJson(writer, value_.parentType)
		writer.name("schemaVersion")
		listOfIntAdapter.toJson(writer, value_.schemaVersion)
		writer.name("thumbnail")
		nullableThumbnailUrlAdapter.toJson(writer, value_.thumbnail)
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("titleTextColor")
		stringAdapter.toJson(writer, value_.titleTextColor)
		writer.endObject()
	}

	/**
	 * Names the adapter when it is printed.
	 */
	override fun toString(): String = "GeneratedJsonAdapter(${"GameCategory"})"
}
