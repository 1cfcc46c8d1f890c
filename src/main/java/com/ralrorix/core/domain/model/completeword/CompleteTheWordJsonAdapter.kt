/*
 * Converts CompleteTheWord objects to and from JSON using Moshi. The constructor resolves one
 * delegate adapter per field type, and both directions reuse them. fromJson matches each key to an
 * index in the options table, collects values into locals, builds the object through either its
 * one-argument constructor or a reflectively found defaults constructor, and then copies the
 * remaining values onto the object's properties. toJson writes all thirteen keys in one fixed
 * order. The only mutable state is the cached constructor, filled on the first read that lacks
 * "tasks".
 */
package com.ralrorix.core.domain.model.completeword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType

/**
 * [CompleteTheWordJsonAdapter] is used to parse response for completeWord
 */
class CompleteTheWordJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteTheWord>() {
    /**
     * The order of names in this table fixes the indexes returned by selectName, so it must stay
     * in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options
    private val listOfCompleteTheWordTaskAdapter: JsonAdapter<List<CompleteTheWordTask>>
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val listOfDoubleAdapter: JsonAdapter<List<Double>>
    private val longAdapter: JsonAdapter<Long>
    private val mapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>>

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads that miss at
     * once each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<CompleteTheWord>? = null

    init {
        // Index 11 is the JSON key "thumbnail", which fills the thumbnailMap property; every other
        // key has the same name as its property.
        options = JsonReader.Options.of(
            "tasks", "activityType", "type", "isLongerGame", "age", "availability", "displayPosition", "id",
            "isLocked", "parentId", "percentageCompleted", "thumbnail", "title"
        )
        val type: ParameterizedType =
            Types.newParameterizedType(List::class.java, CompleteTheWordTask::class.java)
        listOfCompleteTheWordTaskAdapter = moshi.adapter(type, emptySet(), "tasks")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "activityType")
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLongerGame")
        listOfDoubleAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Double::class.javaObjectType
            ), emptySet(), "age"
        )
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "displayPosition")
        // The last argument names the field for Moshi's error messages, so this adapter reports
        // "thumbnailMap" rather than the JSON key.
        mapOfStringMapOfStringStringAdapter = moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            ), emptySet(), "thumbnailMap"
        )
    }

    override fun fromJson(reader: JsonReader): CompleteTheWord {
        reader.beginObject()
        var tasks: List<CompleteTheWordTask>? = null
        var activityType: String? = null
        var type: String? = null
        var isLongerGame: Boolean? = null
        var age: List<Double>? = null
        var availability: String? = null
        var displayPosition: Long? = null
        var id: String? = null
        var isLocked: Boolean? = null
        var parentId: String? = null
        var percentageCompleted: Long? = null
        var thumbnailMap: Map<String, Map<String, String>>? = null
        var title: String? = null
        // Bit 0 is cleared once "tasks" was read; a set bit makes the default constructor supply it
        var mask0 = -1
        // Keys may arrive in any order, and a repeated key overwrites the earlier value because
        // each branch simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra JSON fields
                    // are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any known key throws, while a missing key leaves
                    // the local null so the object keeps its default.
                    tasks = listOfCompleteTheWordTaskAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tasks", "tasks", reader)
                    // Starting from -1 (all bits set), clearing bit 0 gives -2, which is the value
                    // tested after the loop.
                    mask0 = mask0 and 1.inv()
                }
                1 -> activityType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityType", "activityType", reader)
                2 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> isLongerGame = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLongerGame", "isLongerGame", reader)
                4 -> age = listOfDoubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("age", "age", reader)
                5 -> availability = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availability", "availability", reader)
                6 -> displayPosition = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayPosition", "displayPosition", reader)
                7 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                8 -> isLocked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)
                9 -> parentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                10 -> percentageCompleted = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("percentageCompleted", "percentageCompleted", reader)
                11 -> thumbnailMap = mapOfStringMapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnailMap", "thumbnail", reader)
                12 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        // A mask of -2 means "tasks" was read, and the cast holds because the bit is cleared only
        // after a non-null list is assigned.
        var result: CompleteTheWord = if (mask0 == -2) {
            CompleteTheWord(tasks as List<CompleteTheWordTask>)
        } else {
            // When "tasks" is absent, the call goes to the constructor that takes (List, int mask,
            // marker); passing null with mask -1 makes it use the default for tasks.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef = CompleteTheWord::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The lookup result is stored so later reads skip the reflective search.
                this.constructorRef = constructorRef
            }
            constructorRef.newInstance(tasks, mask0, null)
        }
        // These properties are not constructor parameters, so they are set afterwards; a key
        // absent from the JSON leaves the value the constructor produced.
        result.activityType = activityType ?: result.activityType
        result.type = type ?: result.type
        // isLongerGame goes through explicit getter and setter methods rather than property
        // syntax, but follows the same keep-the-default rule.
        result.setLongerGame(isLongerGame ?: result.isLongerGame())
        result.age = age ?: result.age
        result.availability = availability ?: result.availability
        result.displayPosition = displayPosition ?: result.displayPosition
        result.id = id ?: result.id
        result.isLocked = isLocked ?: result.isLocked
        result.parentId = parentId ?: result.parentId
        result.percentageCompleted = percentageCompleted ?: result.percentageCompleted
        result.thumbnailMap = thumbnailMap ?: result.thumbnailMap
        result.title = title ?: result.title

        return result
    }

    /**
     * Null is rejected here; a nullable CompleteTheWord has to be handled by wrapping this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CompleteTheWord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is always written, including defaults, and thumbnailMap goes out under
        // "thumbnail" so that fromJson can read the output back.
        writer.name("tasks")
        listOfCompleteTheWordTaskAdapter.toJson(writer, value.tasks)
        writer.name("activityType")
        stringAdapter.toJson(writer, value.activityType)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("isLongerGame")
        booleanAdapter.toJson(writer, value.isLongerGame())
        writer.name("age")
        listOfDoubleAdapter.toJson(writer, value.age)
        writer.name("availability")
        stringAdapter.toJson(writer, value.availability)
        writer.name("displayPosition")
        longAdapter.toJson(writer, value.displayPosition)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isLocked")
        booleanAdapter.toJson(writer, value.isLocked)
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("percentageCompleted")
        longAdapter.toJson(writer, value.percentageCompleted)
        writer.name("thumbnail")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value.thumbnailMap)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * A fixed label that identifies this adapter in logs and Moshi error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CompleteTheWord)"
    }
}
