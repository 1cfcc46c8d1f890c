/*
 * Converts Content to and from JSON objects with Moshi, handing each field to an adapter fetched
 * from the Moshi instance once, when the adapter is built. fromJson matches each key to an index
 * in a fixed option table and collects values into local nullable variables. It then builds
 * Content through its ordinary constructor, or, when some defaulted fields were absent, through a
 * default-arguments constructor found by reflection and cached in a volatile field. Six properties
 * that are not constructor parameters are assigned after construction. toJson writes every
 * property back under the same key names, including the key thumbnail for thumbnailMap.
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

/**
 * The only mutable state is the cached constructor; every adapter field is set once here and only
 * read afterwards.
 */
class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    /**
     * Order matters here. selectName returns the position of the matched name in this list, and
     * the when branches in fromJson use those positions: "streams" is 15 and "thumbnail" is 24.
     * Inserting a name shifts every later index, so the branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "type", "subType", "availability", "displayPosition", "age", "language",
        "description", "dateModified", "dateCreated", "isActive", "duration",
        "isInteractive", "thumbnailResource", "streams", "questions",
        "translatedContentIds", "dynamicLink", "activityType", "isWatched", "isLocked",
        "parentId", "percentageCompleted", "thumbnail")
    /**
     * This single String adapter serves every String property, although it is labelled id. The
     * third argument only names the field for Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "displayPosition")
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "age")
    /**
     * Unlike the other adapters, its result is stored without a null check, so dateModified and
     * dateCreated may end up null.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateModified")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")
    private val resourceTypeAdapter: JsonAdapter<ResourceType> = moshi.adapter(ResourceType::class.java, emptySet(), "thumbnailResource")
    private val mutableListOfStreamAdapter: JsonAdapter<MutableList<Stream>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Stream::class.java), emptySet(), "streams")
    private val nullableMutableListOfInteractiveQuestionAdapter: JsonAdapter<MutableList<InteractiveQuestion>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, InteractiveQuestion::class.java), emptySet(), "questions")
    private val listOfTranslationAdapter: JsonAdapter<List<Translation>> = moshi.adapter(Types.newParameterizedType(List::class.java, Translation::class.java), emptySet(), "translatedContentIds")
    /**
     * It is labelled thumbnailMap but reads and writes the JSON key thumbnail, matching option
     * index 24.
     */
    private val mapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), emptySet(), "thumbnailMap")

    /**
     * Holds the default-arguments constructor after the first lookup. Concurrent first calls may
     * each do the lookup, and each stores a constructor with the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<Content>? = null

    /**
     * Returns a fixed label naming the target type, independent of any adapter state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Content)"

    /**
     * Reads one JSON object. A JSON null on a non-nullable field throws through unexpectedNull,
     * and an absent required key throws through missingProperty after the whole object has been
     * read. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): Content {
        // Starts at 0 rather than null. If the key is absent, bit 0x20 stays set and the
        // constructor ignores this value in favour of its own default.
        var displayPosition: Long? = 0

        reader.beginObject()
        // All bits start set. Reading one of the five defaulted parameters clears the bit at that
        // parameter's constructor position: displayPosition 5 (0x20), age 6 (0x40), streams 16
        // (0x10000), questions 17 (0x20000) and translatedContentIds 18 (0x40000).
        var _mask0 = -1
        var streams: MutableList<Stream>? = null
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var subType: String? = null
        var availability: String? = null
        var age: List<Double>? = null
        var language: String? = null
        var description: String? = null
        var dateModified: Date? = null
        var dateCreated: Date? = null
        var isActive: Boolean? = null
        var duration: Int? = null
        var isInteractive: Boolean? = null
        var thumbnailResource: ResourceType? = null
        var questions: MutableList<InteractiveQuestion>? = null
        var translatedContentIds: List<Translation>? = null
        var dynamicLink: String? = null
        var activityType: String? = null
        var isWatched: Boolean? = null
        var isLocked: Boolean? = null
        var parentId: String? = null
        var percentageCompleted: Long? = null
        var thumbnailMap: Map<String, Map<String, String>>? = null

        // Consumes every name/value pair until the object ends. The branch chosen depends only on
        // the index from selectName.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field with no default. A JSON null throws here; an absent key is only
                // detected when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> subType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subType", "subType", reader)
                4 -> availability =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability", reader)
                5 -> {
                    displayPosition = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPosition", "displayPosition", reader)
                    // Marks parameter 5 as supplied, so the default-arguments constructor takes
                    // the parsed value instead of its default.
                    _mask0 = _mask0 and (0x20 as Int).inv()
                }
                6 -> {
                    age = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                    _mask0 = _mask0 and (0x40 as Int).inv()
                }
                7 -> language =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                8 -> description =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                9 -> {
                    // This field is not tracked in the mask, so an absent key and an explicit null
                    // both leave it null.
                    dateModified = nullableDateAdapter.fromJson(reader)
                }
                10 -> {
                    dateCreated = nullableDateAdapter.fromJson(reader)
                }
                11 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                12 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                13 -> isInteractive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInteractive", "isInteractive", reader)
                14 -> thumbnailResource = resourceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailResource", "thumbnailResource", reader)
                15 -> {
                    streams = mutableListOfStreamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streams", "streams", reader)
                    _mask0 = _mask0 and (0x10000 as Int).inv()
                }
                16 -> {
                    // An explicit JSON null still clears bit 0x20000, so null replaces Content's
                    // default for questions. Only an absent key lets that default apply.
                    questions = nullableMutableListOfInteractiveQuestionAdapter.fromJson(reader)
                    _mask0 = _mask0 and (0x20000 as Int).inv()
                }
                17 -> {
                    translatedContentIds = listOfTranslationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translatedContentIds", "translatedContentIds", reader)
                    _mask0 = _mask0 and (0x40000 as Int).inv()
                }
                18 -> dynamicLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dynamicLink", "dynamicLink", reader)
                19 -> activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType", "activityType", reader)
                20 -> isWatched = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWatched", "isWatched", reader)
                21 -> isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)
                22 -> parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                23 -> percentageCompleted = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentageCompleted", "percentageCompleted", reader)
                // The error names the property thumbnailMap together with the JSON key thumbnail,
                // so failures point to the key actually found in the input.
                24 -> thumbnailMap = mapOfStringMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailMap", "thumbnail", reader)
                -1 -> {
                    // Both the unrecognised name and its whole value, nested or not, are skipped,
                    // so unknown keys never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property with a default value was present in the JSON
        val content = if (_mask0 == 0xfff8ff9f.toInt()) {
            // Worked example: -1 with bits 0x20 and 0x40 cleared gives 0xFFFFFF9F, and clearing
            // 0x70000 then gives 0xFFF8FF9F. So this path runs only when all five defaulted keys
            // were present, which is why the !! and the casts on displayPosition, age, streams and
            // translatedContentIds cannot see unread values. The parameter at position 15 is not
            // passed, so Content's default applies to it.
            Content(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                subType = subType ?: throw Util.missingProperty("subType", "subType", reader),
                availability = availability ?: throw Util.missingProperty("availability", "availability", reader),
                displayPosition = displayPosition!!,
                age = age as List<Double>,
                language = language ?: throw Util.missingProperty("language", "language", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                dateModified = dateModified,
                dateCreated = dateCreated,
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                isInteractive = isInteractive ?: throw Util.missingProperty("isInteractive", "isInteractive", reader),
                thumbnailResource = thumbnailResource ?: throw Util.missingProperty("thumbnailResource", "thumbnailResource", reader),
                streams = streams as MutableList<Stream>,
                questions = questions,
                translatedContentIds = translatedContentIds as List<Translation>,
                dynamicLink = dynamicLink ?: throw Util.missingProperty("dynamicLink", "dynamicLink", reader)
            )
        } else {
            // Some defaults are needed: use the synthetic default-arguments constructor
            val constructorRef = this.constructorRef
                ?: Content::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long.TYPE,
                List::class.java,
                String::class.java,
                String::class.java,
                Date::class.java,
                Date::class.java,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                java.lang.Boolean.TYPE,
                ResourceType::class.java,
                java.lang.Boolean.TYPE,
                MutableList::class.java,
                MutableList::class.java,
                MutableList::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The mask selects which defaults the constructor applies. For example, if only "age"
            // is missing, bit 0x40 stays set, giving 0xFFF8FFDF, and the null age argument is
            // replaced by Content's default. Bit 0x8000 is never cleared, so position 15 always
            // takes its default, as in the direct path. Required fields still throw
            // missingProperty before the call. The final null fills the marker parameter required
            // by the constructor's signature.
            constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                subType ?: throw Util.missingProperty("subType", "subType", reader),
                availability ?: throw Util.missingProperty("availability", "availability", reader),
                displayPosition,
                age,
                language ?: throw Util.missingProperty("language", "language", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                dateModified,
                dateCreated,
                isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                isInteractive ?: throw Util.missingProperty("isInteractive", "isInteractive", reader),
                thumbnailResource ?: throw Util.missingProperty("thumbnailResource", "thumbnailResource", reader),
                false,
                streams,
                questions,
                translatedContentIds,
                dynamicLink ?: throw Util.missingProperty("dynamicLink", "dynamicLink", reader),
                _mask0,
                null
            )
        }

        // These properties are set after construction. An absent key keeps the value Content
        // already holds rather than overwriting it with null, and a JSON null for any of them has
        // already thrown inside the loop.
        content.activityType = activityType ?: content.activityType
        content.isWatched = isWatched ?: content.isWatched
        content.isLocked = isLocked ?: content.isLocked
        content.parentId = parentId ?: content.parentId
        content.percentageCompleted = percentageCompleted ?: content.percentageCompleted
        content.thumbnailMap = thumbnailMap ?: content.thumbnailMap

        return content
    }

    /**
     * Writes all 25 keys in the same order as the option table, including the six properties set
     * outside the constructor. Nulls from dateModified, dateCreated or questions go through their
     * nullable adapters; Moshi's writer drops such pairs unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: Content?) {
        if (value == null) {
            // Rejects a null Content outright. Callers that need to write nullable values must
            // wrap this adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id").run {
            stringAdapter.toJson(writer, value.id)
        }
        writer.name("title").run {
            stringAdapter.toJson(writer, value.title)
        }
        writer.name("type").run {
            stringAdapter.toJson(writer, value.type)
        }
        writer.name("subType").run {
            stringAdapter.toJson(writer, value.subType)
        }
        writer.name("availability").run {
            stringAdapter.toJson(writer, value.availability)
        }
        writer.name("displayPosition").run {
            longAdapter.toJson(writer, value.displayPosition)
        }
        writer.name("age").run {
            listOfDoubleAdapter.toJson(writer, value.age)
        }
        writer.name("language").run {
            stringAdapter.toJson(writer, value.language)
        }
        writer.name("description").run {
            stringAdapter.toJson(writer, value.description)
        }
        writer.name("dateModified").run {
            nullableDateAdapter.toJson(writer, value.dateModified)
        }
        writer.name("dateCreated").run {
            nullableDateAdapter.toJson(writer, value.dateCreated)
        }
        writer.name("isActive").run {
            booleanAdapter.toJson(writer, value.isActive)
        }
        writer.name("duration").run {
            intAdapter.toJson(writer, value.duration)
        }
        writer.name("isInteractive").run {
            booleanAdapter.toJson(writer, value.isInteractive)
        }
        writer.name("thumbnailResource").run {
            resourceTypeAdapter.toJson(writer, value.thumbnailResource)
        }
        writer.name("streams").run {
            // The cast only restates the list type expected by the adapter field; the value is
            // written as it stands.
            mutableListOfStreamAdapter.toJson(writer, value.streams as MutableList<Stream>)
        }
        writer.name("questions").run {
            nullableMutableListOfInteractiveQuestionAdapter.toJson(writer, value.questions as MutableList<InteractiveQuestion>?)
        }
        writer.name("translatedContentIds").run {
            listOfTranslationAdapter.toJson(writer, value.translatedContentIds)
        }
        writer.name("dynamicLink").run {
            stringAdapter.toJson(writer, value.dynamicLink)
        }
        writer.name("activityType").run {
            stringAdapter.toJson(writer, value.activityType)
        }
        writer.name("isWatched").run {
            booleanAdapter.toJson(writer, value.isWatched)
        }
        writer.name("isLocked").run {
            booleanAdapter.toJson(writer, value.isLocked)
        }
        writer.name("parentId").run {
            stringAdapter.toJson(writer, value.parentId)
        }
        writer.name("percentageCompleted").run {
            longAdapter.toJson(writer, value.percentageCompleted)
        }
        // Must stay "thumbnail" to match option index 24, or a round trip would drop this map on
        // reading.
        writer.name("thumbnail").run {
            mapOfStringMapOfStringStringAdapter.toJson(writer, value.thumbnailMap)
        }
        // Closes the object opened by beginObject. Every name written above needs exactly one
        // value before this call.
        writer.endObject()
    }
}
