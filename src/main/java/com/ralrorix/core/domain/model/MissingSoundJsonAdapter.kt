/*
 * Reads and writes MissingSound as a JSON object with Moshi, covering its five constructor fields
 * and eleven fields inherited from GameActivity. fromJson walks the object once and matches each
 * key against a fixed name table. It then checks the required fields, builds the object and copies
 * in the inherited values that were present. toJson writes every field under the same keys, so its
 * output can be read back by fromJson. The delegate adapters are fetched from Moshi once, when the
 * adapter is built, and reused on every call.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MissingSoundJsonAdapter(moshi: Moshi) : JsonAdapter<MissingSound>() {
    /**
     * selectName returns a key's position in this list, and that index picks the branch in
     * fromJson. Indices 0 to 4 feed the constructor and 5 to 15 feed inherited fields. The key
     * "thumbnail" at index 14 fills the thumbnailMap property.
     */
    private val options = JsonReader.Options.of("question", "answer", "audioURL", "optionList", "title",
        "isLongerGame", "activityType", "age", "availability", "displayPosition", "id",
        "isLocked", "parentId", "percentageCompleted", "thumbnail", "type")

    /**
     * One delegate serves every field of its value type; the last argument only names a field for
     * Moshi's error reporting.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "question")
    /**
     * A separate nullable delegate lets audioURL hold JSON null, while every other string key
     * rejects it.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "audioURL")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "optionList"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isLongerGame")
    /**
     * javaObjectType makes the element type boxed Double, which matches List<Double>.
     */
    private val listOfDoubleAdapter = moshi.adapter<List<Double>>(
        Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "age"
    )
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "displayPosition")

    private val mapOfStringMapOfStringStringAdapter = moshi.adapter<Map<String, Map<String, String>>>(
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
     * Every local starts as null so that after the loop a null means the key never appeared. If a
     * key occurs twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MissingSound {
        var question: String? = null
        var answer: String? = null
        var audioURL: String? = null
        var optionList: List<String>? = null
        var title: String? = null
        var isLongerGame: Boolean? = null
        var activityType: String? = null
        var age: List<Double>? = null
        var availability: String? = null
        var displayPosition: Long? = null
        var id: String? = null
        var isLocked: Boolean? = null
        var parentId: String? = null
        var percentageCompleted: Long? = null
        var thumbnailMap: Map<String, Map<String, String>>? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the table gives -1, and its name and value are skipped, so extra keys
            // don't break parsing.
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-nullable field fails here at once, while an
                // absent key is only caught after the loop.
                0 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question", reader)
                1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                2 -> audioURL = nullableStringAdapter.fromJson(reader)
                3 -> optionList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionList", "optionList", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> isLongerGame = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLongerGame", "isLongerGame", reader)
                6 -> activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType", "activityType", reader)
                7 -> age = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                8 -> availability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability", reader)
                9 -> displayPosition = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPosition", "displayPosition", reader)
                10 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                11 -> isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)
                12 -> parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                13 -> percentageCompleted = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentageCompleted", "percentageCompleted", reader)
                // The error names both the property and its JSON key, because they differ here.
                14 -> thumbnailMap = mapOfStringMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailMap", "thumbnail", reader)
                15 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        // Consumes the closing brace, so the reader sits after this object for any enclosing
        // parse.
        reader.endObject()

        // Final sanity checks for required constructor params
        question = question ?: throw Util.missingProperty("question", "question", reader)
        // Only these four are required; a missing audioURL stays null, and a missing inherited
        // field is not an error.
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        optionList = optionList ?: throw Util.missingProperty("optionList", "optionList", reader)
        title = title ?: throw Util.missingProperty("title", "title", reader)

        // Construct object
        val result = MissingSound(
            question = question,
            answer = answer,
            audioURL = audioURL,
            optionList = optionList,
            title = title
        ).apply {
            // Set extra props that were not part of ctor
            this.setLongerGame(isLongerGame ?: this.isLongerGame())
            this.activityType = activityType ?: this.activityType
            this.age = age ?: this.age
            this.availability = availability ?: this.availability
            this.displayPosition = displayPosition ?: this.displayPosition
            this.id = id ?: this.id
            this.isLocked = isLocked ?: this.isLocked
            this.parentId = parentId ?: this.parentId
            this.percentageCompleted = percentageCompleted ?: this.percentageCompleted
            this.thumbnailMap = thumbnailMap ?: this.thumbnailMap
            this.type = type ?: this.type
        }

        return result
    }

    /**
     * Writes all sixteen keys in the same order as the options table, including fields that hold
     * their own values, so a round trip keeps them.
     */
    override fun toJson(writer: JsonWriter, value_: MissingSound?) {
        if (value_ == null) {
            // Rejects a null top-level value; callers wrap the adapter with nullSafe() to write
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("audioURL")
        nullableStringAdapter.toJson(writer, value_.audioURL)
        writer.name("optionList")
        listOfStringAdapter.toJson(writer, value_.optionList)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("isLongerGame")
        // isLongerGame is read through its accessor, matching setLongerGame on the read side.
        booleanAdapter.toJson(writer, value_.isLongerGame())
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
        // Written under "thumbnail" rather than the property name, so fromJson maps it back to
        // index 14.
        writer.name("thumbnail")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value_.thumbnailMap)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Labels this adapter in Moshi's debug output and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MissingSound)"
}
