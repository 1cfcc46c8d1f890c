/*
 * Converts ColorMix to and from JSON with Moshi, covering its four constructor properties and
 * fifteen keys in total, including those it inherits from Activity. fromJson matches each name by
 * its index in options and holds the values in locals. It then builds the object through the
 * primary constructor or, when any defaulted field is missing, through Kotlin's synthetic
 * default-argument constructor, which it finds by reflection and caches in constructorRef.
 * Inherited fields are assigned afterwards. toJson writes all fifteen keys in the same order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColorMixJsonAdapter(moshi: Moshi) : JsonAdapter<ColorMix>() {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson are
     * keyed on it, so inserting or reordering names shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "answerHex", "questionHexCodeList", "optionHexCodeList", "isSolved", "activityType",
            "age", "availability", "displayPosition", "id", "isLocked", "parentId",
            "percentageCompleted", "thumbnail", "title", "type"
        )

    /**
     * Each nested adapter is requested once here and reused; the last argument is only the
     * property name Moshi shows in its errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "answerHexCode")
    private val listOfStringAdapter:
        JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "questionHexCodeList")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSolved")
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "age")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "displayPosition")
    /**
     * Serves the thumbnail key, stored as thumbnailMap: outer keys map to inner string-to-string
     * maps.
     */
    private val mapOfStringMapOfStringStringAdapter:
        JsonAdapter<Map<String, Map<String, String>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
            emptySet(), "thumbnailMap")

    @Volatile
    private var constructorRef: Constructor<ColorMix>? = null

    override fun fromJson(reader: JsonReader): ColorMix {
        // Bit mask for Kotlin's default-argument constructor: all bits start set, meaning use the
        // default, and a bit is cleared when its parameter is read (bit 1 questionHexCodeList, bit
        // 2 optionHexCodeList, bit 3 isSolved).
        var mask0 = -1
        reader.beginObject()
        val constructedActivity: ColorMix
        var answerHexCode: String? = null
        var questionHexCodeList: List<String>? = null
        var optionHexCodeList: List<String>? = null
        // Starts as false so the reflective constructor always receives a value for the primitive parameter.
        var isSolved: Boolean? = false
        // Locals for the keys ColorMix inherits; they cannot go through its constructor.
        var activityType: String? = null
        var age: List<Double>? = null
        var availability: String? = null
        var displayPosition: Long? = null
        var id: String? = null
        var isLocked: Boolean? = null
        var parentId: String? = null
        var percentageCompleted: Long? = null
        var thumbnailMap: Map<String, Map<String, String>>? = null
        var title: String? = null
        var type: String? = null
        var localConstructor: Constructor<ColorMix>? = null
        // Reads name-value pairs until the object ends; a key that appears twice is read twice and
        // the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this or any other known key throws unexpectedNull;
                    // a missing answerHex key is caught later by missingProperty.
                    answerHexCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerHexCode",
                            "answerHex", reader)
                }
                1 -> {
                    questionHexCodeList =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "questionHexCodeList", "questionHexCodeList", reader)
                    // Clears bit 1 only after a non-null list was read, so a cleared bit
                    // guarantees the local holds a value.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    optionHexCodeList =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "optionHexCodeList", "optionHexCodeList", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isSolved =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSolved",
                            "isSolved", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    activityType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType",
                            "activityType", reader)
                }
                5 -> {
                    age = listOfDoubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("age", "age", reader)
                }
                6 -> {
                    availability =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability",
                            "availability", reader)
                }
                7 -> {
                    displayPosition =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPosition",
                            "displayPosition", reader)
                }
                8 -> {
                    id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                }
                9 -> {
                    isLocked =
                        booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isLocked",
                            "isLocked", reader)
                }
                10 -> {
                    parentId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                            "parentId", reader)
                }
                11 -> {
                    percentageCompleted =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentageCompleted",
                            "percentageCompleted", reader)
                    continue
                }
                12 -> {
                    // The JSON key is thumbnail but the error names the thumbnailMap property.
                    thumbnailMap =
                        mapOfStringMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailMap", "thumbnail", reader)
                }
                13 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                }
                14 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                }
            }
        }

        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared (-1 - 2 - 4 - 8), meaning all three defaulted
        // parameters were present, so the primary constructor can be called and the casts below
        // cannot see null. If only questionHexCodeList was read, mask0 is -3 and the reflective
        // path runs with bits 2 and 3 still set.
        if (mask0 == -15) {
            constructedActivity = ColorMix(answerHexCode ?: throw
            Util.missingProperty("answerHexCode", "answerHex", reader),
                questionHexCodeList as List<String>,
                optionHexCodeList as List<String>,
                isSolved!!)
        } else {
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor that takes the four parameters plus the Int
                // mask and a DefaultConstructorMarker, then stores it in constructorRef for later
                // calls.
                localConstructor = ColorMix::class.java.
                getDeclaredConstructor(String::class.java, List::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!.
                apply{
                    this@ColorMixJsonAdapter.constructorRef =
                        this
                }

            }
            // A missing answerHex still throws here since it has no default; for parameters whose
            // bit is set, the value passed (null for the lists, false for isSolved) is ignored and
            // the default is used instead. The trailing null fills the marker slot.
            val instance = localConstructor.newInstance(answerHexCode ?: throw Util.missingProperty("answerHexCode", "answerHex", reader),
                questionHexCodeList, optionHexCodeList, isSolved, mask0, null)
            constructedActivity=instance
        }
        // Applied after construction on both paths; the ?: keeps whatever the constructed instance
        // already holds when the key was absent.
        constructedActivity.activityType = activityType ?: constructedActivity.activityType
        constructedActivity.age = age ?: constructedActivity.age
        constructedActivity.availability = availability ?: constructedActivity.availability
        constructedActivity.displayPosition = displayPosition ?: constructedActivity.displayPosition
        constructedActivity.id = id ?: constructedActivity.id
        constructedActivity.isLocked = isLocked ?: constructedActivity.isLocked
        constructedActivity.parentId = parentId ?: constructedActivity.parentId
        constructedActivity.percentageCompleted = percentageCompleted ?: constructedActivity.percentageCompleted
        constructedActivity.thumbnailMap = thumbnailMap ?: constructedActivity.thumbnailMap
        constructedActivity.title = title ?: constructedActivity.title
        constructedActivity.type = type ?: constructedActivity.type
        return constructedActivity
    }

    /**
     * Rejects a null value outright, so callers with nullable values must use nullSafe();
     * otherwise every key is written, inherited ones included, in the same order as options.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ColorMix?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answerHex")
        stringAdapter.toJson(writer, value.answerHexCode)
        writer.name("questionHexCodeList")
        listOfStringAdapter.toJson(writer, value.questionHexCodeList)
        writer.name("optionHexCodeList")
        listOfStringAdapter.toJson(writer, value.optionHexCodeList)
        writer.name("isSolved")
        booleanAdapter.toJson(writer, value.isSolved)
        writer.name("activityType")
        stringAdapter.toJson(writer, value.activityType)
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
        // Written under the thumbnail key so fromJson maps it back to thumbnailMap through index
        // 12.
        writer.name("thumbnail")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value.thumbnailMap)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "ColorMix" + ")"
}
