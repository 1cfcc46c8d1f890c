/*
 * Converts between a JSON object and Theme using Moshi. fromJson reads each known key into a local
 * and checks the required values, then builds Theme either directly or through a cached reflective
 * constructor that fills in defaults. A bit mask records which defaulted parameters appeared, with
 * bit positions following Theme's constructor parameter order, and that mask picks the
 * construction path. toJson writes all sixteen properties back under the same names and in the
 * same order. The per-type delegate adapters are created once and shared by every field of their
 * type, and the cached constructor is the only mutable state.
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

class ThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Theme>() {
    /**
     * Key order sets the index that selectName returns, and fromJson's branches and mask bits
     * depend on it: index n clears bit 1 shl n. Reordering these names without reworking both
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "availability", "title", "description", "category", "totalContent",
            "isInteractive", "displayPosition", "isActive", "metadata", "thumbnail",
            "dateCreated", "dateModified", "lastSynced", "keywords", "languages")

    /**
     * Shared by id, availability, title and description; the trailing name only labels the lookup
     * and does not limit the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One adapter serves category, keywords and languages, which all hold List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "category")

    /**
     * Primitive Int adapter shared by totalContent and displayPosition.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "totalContent")

    /**
     * Primitive Boolean adapter shared by isInteractive and isActive.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isInteractive")

    private val nullableMetadataAdapter: JsonAdapter<Metadata?> = moshi.adapter(Metadata::class.java, emptySet(), "metadata")

    private val nullableThumbnailAdapter: JsonAdapter<Thumbnail?> = moshi.adapter(Thumbnail::class.java, emptySet(), "thumbnail")

    /**
     * One nullable Date adapter reads and writes dateCreated, dateModified and lastSynced.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateCreated")

    @Volatile
    private var constructorRef: Constructor<Theme>? = null

    override fun fromJson(reader: JsonReader): Theme {
        // A set bit tells the synthetic constructor to use that parameter's default value
        var mask0 = -1
        var id: String? = null
        var availability: String? = null
        var title: String? = null
        var description: String? = null
        var keywords: List<String>? = null
        // Primitive locals start at 0 or false only as placeholders. When the key is absent, its
        // bit stays set and the synthetic constructor uses the default instead of the placeholder.
        var totalContent = 0
        var isActive = false
        var displayPosition = 0
        var isInteractive = false
        var metadata: Metadata? = null
        var thumbnail: Thumbnail? = null
        var dateCreated: Date? = null
        var dateModified: Date? = null
        var lastSynced: Date? = null
        var languages: List<String>? = null
        var category: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options, and the key is skipped along with its whole
            // value. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id clears no mask bit, because its presence is enforced after the loop by
                // missingProperty. An explicit JSON null throws unexpectedNull here.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    availability = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability", reader)
                    // Clearing 0x2 (parameter index 1) marks availability as supplied, so this
                    // value is used rather than the default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> {
                    category = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    val intValue = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalContent", "totalContent", reader)
                    totalContent = intValue
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    val boolValue = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInteractive", "isInteractive", reader)
                    isInteractive = boolValue
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    val intValue2 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPosition", "displayPosition", reader)
                    displayPosition = intValue2
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    val boolValue2 = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                    isActive = boolValue2
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null
                    // replaces whatever default metadata has; thumbnail and the dates behave the
                    // same way.
                    metadata = this.nullableMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    thumbnail = this.nullableThumbnailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    dateCreated = this.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    dateModified = this.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                // lastSynced clears no bit, like id and description, so whether it appeared never
                // affects which construction path runs below.
                13 -> lastSynced = this.nullableDateAdapter.fromJson(reader)
                14 -> {
                    keywords = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    languages = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages", "languages", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask0 == -57335) {
            // The as casts hold because a cleared bit for availability, title, category, keywords
            // or languages means a non-null value was assigned. id and description still need
            // their own missingProperty checks.
            return Theme(
                id ?: throw Util.missingProperty("id", "id", reader),
                availability as String,
                title as String,
                description ?: throw Util.missingProperty("description", "description", reader),
                category as List<String>,
                totalContent,
                isInteractive,
                displayPosition,
                isActive,
                metadata,
                thumbnail,
                dateCreated,
                dateModified,
                lastSynced,
                keywords as List<String>,
                languages as List<String>
            )
        }
        var constructor = this.constructorRef
        if (constructor == null) {
            // The signature is Theme's sixteen parameter types followed by an Int mask and the
            // marker type, the shape Kotlin gives a constructor with default arguments. Any change
            // to Theme's parameter list must be mirrored here, or the lookup fails.
            constructor = Theme::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, Metadata::class.java, Thumbnail::class.java, Date::class.java, Date::class.java, Date::class.java, List::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Placeholders for absent fields go in together with mask0, and null fills the marker
        // slot. A missing id or description throws before the reflective call is made.
        val newInstance = constructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), availability, title, description ?: throw Util.missingProperty("description", "description", reader), category, totalContent, isInteractive, displayPosition, isActive, metadata, thumbnail, dateCreated, dateModified, lastSynced, keywords, languages, mask0, null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value_: Theme?) {
        // A null Theme is refused rather than written; callers that need null support wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including nullable ones. Whether a null actually produces an
        // entry depends on the writer's serializeNulls setting, which in turn affects which path
        // fromJson takes when the output is read back.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("availability")
        this.stringAdapter.toJson(writer, value_.availability)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("category")
        this.listOfStringAdapter.toJson(writer, value_.category)
        writer.name("totalContent")
        this.intAdapter.toJson(writer, value_.totalContent)
        writer.name("isInteractive")
        this.booleanAdapter.toJson(writer, value_.isInteractive)
        writer.name("displayPosition")
        this.intAdapter.toJson(writer, value_.displayPosition)
        writer.name("isActive")
        this.booleanAdapter.toJson(writer, value_.isActive)
        writer.name("metadata")
        this.nullableMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("thumbnail")
        this.nullableThumbnailAdapter.toJson(writer, value_.thumbnail)
        writer.name("dateCreated")
        this.nullableDateAdapter.toJson(writer, value_.dateCreated)
        writer.name("dateModified")
        this.nullableDateAdapter.toJson(writer, value_.dateModified)
        writer.name("lastSynced")
        this.nullableDateAdapter.toJson(writer, value_.lastSynced)
        writer.name("keywords")
        this.listOfStringAdapter.toJson(writer, value_.keywords)
        writer.name("languages")
        this.listOfStringAdapter.toJson(writer, value_.languages)
        writer.endObject()
    }

    /**
     * The returned text names the handled type and has no effect on reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Theme)"
    }
}
