/*
 * Converts RunnerGameTaskModel to and from JSON with Moshi. Construction asks the supplied Moshi
 * instance for one delegate adapter per property type, and both fromJson and toJson route every
 * field through those delegates. fromJson collects values into nullable locals by matching key
 * names against a fixed options table, then builds the model, throwing if any key other than
 * instructionString was absent or held null. toJson writes all nine keys in one fixed order. The
 * JSON key collectableItems maps to the property collectibleItems.
 */
package com.ralrorix.core.domain.model.runnergame

import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no mutable state after construction; all delegates are resolved once here from the given
 * Moshi instance.
 */
class RunnerGameTaskModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RunnerGameTaskModel>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so reordering or
     * inserting names without updating the when branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "background",
            "collectableItems",
            "destructiveItems",
            "duration",
            "quantity",
            "voiceOverURL",
            "instructionImageURL",
            "instructionString",
            "instructions",
        )
    private val listOfRunnerGameBackgroundAdapter: JsonAdapter<List<RunnerGameBackground>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RunnerGameBackground::class.java,
            ),
            emptySet(),
            "background",
        )
    /**
     * One adapter serves both collectableItems and destructiveItems, since both decode to lists of
     * CollectableItem.
     */
    private val listOfCollectableItemAdapter: JsonAdapter<List<CollectableItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CollectableItem::class.java,
            ),
            emptySet(),
            "collectibleItems",
        )
    /**
     * Uses the primitive int type, so a JSON value that is not a whole number is rejected by the
     * delegate rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "duration")
    /**
     * Moshi's adapter for Any decodes JSON numbers as Double, so a quantity of 3 in JSON arrives
     * as 3.0, not as the Int default of 1.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "quantity")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "voiceOverURL")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "instructionImageURL",
        )
    /**
     * Same String type as stringAdapter, but its result is stored without a null check, making
     * instructionString the only property that accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "instructionString")
    private val listOfAudioTypeModelAdapter: JsonAdapter<List<AudioTypeModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AudioTypeModel::class.java,
            ),
            emptySet(),
            "instructions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RunnerGameTaskModel)"

    /**
     * A duplicated key is read twice and the later value wins; unknown keys are skipped, and a
     * required key that is absent or explicitly null ends decoding with an exception.
     */
    override fun fromJson(reader: JsonReader): RunnerGameTaskModel {
        // A null local means the key has not been seen yet; the checks after endObject rely on
        // this.
        var background: List<RunnerGameBackground>? = null
        var collectibleItems: List<CollectableItem>? = null
        var destructiveItems: List<CollectableItem>? = null
        var duration: Int? = null
        var quantity: Any? = null
        var voiceOverURL: String? = null
        var instructionImageURL: Map<String, String>? = null
        var instructionString: String? = null
        var instructions: List<AudioTypeModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws unexpectedNull, which names both the property
                // and its JSON key.
                0 ->
                    background = listOfRunnerGameBackgroundAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("background", "background", reader)

                // The JSON key is spelled collectableItems while the property is collectibleItems,
                // which is why the two names passed to unexpectedNull differ.
                1 ->
                    collectibleItems = listOfCollectableItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "collectibleItems",
                            "collectableItems",
                            reader,
                        )

                2 ->
                    destructiveItems = listOfCollectableItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "destructiveItems",
                            "destructiveItems",
                            reader,
                        )

                3 ->
                    duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)

                4 ->
                    quantity = anyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)

                5 ->
                    voiceOverURL = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("voiceOverURL", "voiceOverURL", reader)

                6 ->
                    instructionImageURL = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "instructionImageURL",
                            "instructionImageURL",
                            reader,
                        )

                // If the key is missing or null, instructionString stays null; the model's default
                // of an empty string is not used.
                7 -> instructionString = nullableStringAdapter.fromJson(reader)

                8 ->
                    instructions = listOfAudioTypeModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instructions", "instructions", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values still null here were never present in the input, so missingProperty is
        // thrown; for example, an object lacking duration fails instead of getting 0.
        return RunnerGameTaskModel(
            background = background
                ?: throw Util.missingProperty("background", "background", reader),
            collectibleItems = collectibleItems
                ?: throw Util.missingProperty(
                    "collectibleItems",
                    "collectableItems",
                    reader,
                ),
            destructiveItems = destructiveItems
                ?: throw Util.missingProperty(
                    "destructiveItems",
                    "destructiveItems",
                    reader,
                ),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            voiceOverURL = voiceOverURL
                ?: throw Util.missingProperty("voiceOverURL", "voiceOverURL", reader),
            instructionImageURL = instructionImageURL
                ?: throw Util.missingProperty(
                    "instructionImageURL",
                    "instructionImageURL",
                    reader,
                ),
            instructionString = instructionString,
            instructions = instructions
                ?: throw Util.missingProperty("instructions", "instructions", reader),
        )
    }

    /**
     * Every property is written, including empty lists and the empty-string defaults, so output
     * always carries all nine keys when instructionString is non-null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RunnerGameTaskModel?,
    ) {
        // Nullable values must be handled by wrapping this adapter, as the message says; this
        // method itself never writes a JSON null for the whole model.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        listOfRunnerGameBackgroundAdapter.toJson(writer, value_.background)
        // Writes the JSON spelling collectableItems so that fromJson can read the output back.
        writer.name("collectableItems")
        listOfCollectableItemAdapter.toJson(writer, value_.collectibleItems)
        writer.name("destructiveItems")
        listOfCollectableItemAdapter.toJson(writer, value_.destructiveItems)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("quantity")
        anyAdapter.toJson(writer, value_.quantity)
        writer.name("voiceOverURL")
        stringAdapter.toJson(writer, value_.voiceOverURL)
        writer.name("instructionImageURL")
        mapOfStringStringAdapter.toJson(writer, value_.instructionImageURL)
        writer.name("instructionString")
        // When instructionString is null, whether this key appears as null or is dropped depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.instructionString)
        writer.name("instructions")
        listOfAudioTypeModelAdapter.toJson(writer, value_.instructions)
        writer.endObject()
    }
}
