/*
 * Converts RunnerGameModel to and from JSON with Moshi, one key per property. fromJson reads each
 * known key into a local through a per-type adapter and rejects explicit nulls for every property
 * except explosionUrl. It then builds the model with the primary constructor when "background" was
 * present, or with a reflective defaults constructor when it was absent. Properties that are not
 * constructor parameters are copied onto the built object afterwards. toJson writes every property
 * under the same key names that fromJson reads, and the only mutable state is the lazily cached
 * constructor.
 */
package com.ralrorix.core.domain.model.runnergame

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All child adapters are looked up once, from the given Moshi, when this adapter is built, so
 * every nested model type must already be resolvable at that point; properties of the same type
 * share one adapter.
 */
class RunnerGameModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RunnerGameModel>() {

    @Volatile
    private var constructorRef: Constructor<RunnerGameModel>? = null

    /**
     * A name's position in this list is the index selectName returns, and each when branch in
     * fromJson is keyed to it: 0 is "tasks", 19 is "thumbnail", 21 is "type". Inserting or
     * reordering names shifts every later index, and the branches must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tasks",
        "background",
        "audio",
        "characterUrl",
        "explosionUrl",
        "gameSpeed",
        "isActive",
        "variant",
        "gameMechanics",
        "probability",
        "isLongerGame",
        "activityType",
        "age",
        "availability",
        "displayPosition",
        "id",
        "isLocked",
        "parentId",
        "percentageCompleted",
        "thumbnail",
        "title",
        "type"
    )
    /**
     * Types.newParameterizedType builds the runtime type List<RunnerGameTaskModel> so Moshi can
     * choose an element adapter; the last argument only names the property for lookup errors.
     */
    private val listOfRunnerGameTaskModelAdapter: JsonAdapter<List<RunnerGameTaskModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RunnerGameTaskModel::class.java
            ), emptySet(), "tasks"
        )
    private val listOfRunnerGameBackgroundAdapter: JsonAdapter<List<RunnerGameBackground>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RunnerGameBackground::class.java
            ), emptySet(), "background"
        )
    private val runnerGameAudioModelAdapter: JsonAdapter<RunnerGameAudioModel> =
        moshi.adapter(
            RunnerGameAudioModel::class.java, emptySet(),
            "audio"
        )
    /**
     * Shared by every non-null String property (isActive, variant, id, title and others), not just
     * characterUrl; fromJson treats a null result from it as an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "characterUrl")
    /**
     * Same String type as stringAdapter, but used only for explosionUrl, the one property whose
     * null result is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "explosionUrl")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "gameSpeed")
    private val runnerGameProbabilityAdapter: JsonAdapter<RunnerGameProbability> =
        moshi.adapter(
            RunnerGameProbability::class.java,
            emptySet(), "probability"
        )
    /**
     * Shared by isLongerGame and isLocked; longAdapter below likewise serves both displayPosition
     * and percentageCompleted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLongerGame")
    /**
     * The element type is the boxed Double class because list elements are objects, so an input
     * such as [3.0, 5.5] comes back as List<Double>.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "age"
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "displayPosition")
    /**
     * Reads a two-level object such as {"a":{"b":"c"}} into Map<String, Map<String, String>>; the
     * JSON key is "thumbnail", while the property and this label are thumbnailMap.
     */
    private val mapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>> =
        moshi.adapter(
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
     * Each local stays null until its key is seen, so after endObject a null local means the key
     * was absent, because explicit nulls have already thrown. A repeated key overwrites the
     * earlier value. Constructor arguments that are still null raise missingProperty, while
     * setter-backed properties that are still null keep the constructor's values.
     */
    override fun fromJson(reader: JsonReader): RunnerGameModel {
        // Bit mask for the defaults constructor: -1 has every bit set, meaning "use the default"
        // for each parameter, and only bit 1 (the second parameter, background) is ever cleared
        // here.
        var mask0 = -1
        var tasks: List<RunnerGameTaskModel>? = null
        var background: List<RunnerGameBackground>? = null
        var audio: RunnerGameAudioModel? = null
        var characterUrl: String? = null
        var explosionUrl: String? = null
        var gameSpeed: Int? = null
        var isActive: String? = null
        var variant: String? = null
        var gameMechanics: String? = null
        var probability: RunnerGameProbability? = null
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
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name that is not in the list.
            when (reader.selectName(options)) {
                0 ->
                    tasks = listOfRunnerGameTaskModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tasks", "tasks", reader)

                // Clearing bit 1: -1 and (2).inv() is -1 and -3, which gives -3. A second
                // "background" key clears the same bit again, so the mask stays -3.
                1 -> {
                    background = listOfRunnerGameBackgroundAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "background", "background",
                            reader
                        )
                    // Mark the defaulted "background" parameter as supplied.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 ->
                    audio = runnerGameAudioModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "audio", "audio", reader
                        )

                3 ->
                    characterUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "characterUrl", "characterUrl",
                            reader
                        )

                // There is no null check, so a JSON null and an absent key both leave explosionUrl
                // null, and it is passed to the constructor as is.
                4 ->
                    explosionUrl = nullableStringAdapter.fromJson(reader)
                5 ->
                    gameSpeed = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "gameSpeed", "gameSpeed",
                            reader
                        )

                6 ->
                    isActive = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isActive", "isActive",
                            reader
                        )

                7 ->
                    variant = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "variant", "variant",
                            reader
                        )

                8 ->
                    gameMechanics = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "gameMechanics", "gameMechanics",
                            reader
                        )

                9 ->
                    probability = runnerGameProbabilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "probability", "probability",
                            reader
                        )

                10 ->
                    isLongerGame = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isLongerGame", "isLongerGame",
                            reader
                        )

                11 ->
                    activityType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "activityType", "activityType",
                            reader
                        )

                12 ->
                    age = listOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("age", "age", reader)

                13 ->
                    availability = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "availability", "availability",
                            reader
                        )

                14 ->
                    displayPosition = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "displayPosition", "displayPosition",
                            reader
                        )

                15 ->
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                16 ->
                    isLocked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)

                17 ->
                    parentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentId", "parentId", reader)

                18 ->
                    percentageCompleted = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "percentageCompleted", "percentageCompleted",
                            reader
                        )

                // The error names both the property thumbnailMap and the JSON key "thumbnail",
                // since the two differ.
                19 ->
                    thumbnailMap = mapOfStringMapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "thumbnailMap", "thumbnail",
                            reader
                        )

                20 ->
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                21 ->
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This consumes the whole value, including nested arrays and objects, so the
                    // loop resumes at the next name; unknown keys are ignored rather than
                    // rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: RunnerGameModel
        // -3 is exactly -1 with bit 1 cleared, so this branch runs only when "background" was read
        // and background is non-null, which makes the cast below succeed. Otherwise mask0 is still
        // -1.
        if (mask0 == -3) {
            // Every defaulted parameter was supplied, so the primary constructor can be used.
            result = RunnerGameModel(
                tasks = tasks
                    ?: throw Util.missingProperty("tasks", "tasks", reader),
                background = background as List<RunnerGameBackground>,
                audio = audio ?: throw Util.missingProperty("audio", "audio", reader),
                characterUrl = characterUrl ?: throw Util.missingProperty(
                    "characterUrl", "characterUrl", reader
                ),
                explosionUrl = explosionUrl,
                gameSpeed = gameSpeed ?: throw Util.missingProperty(
                    "gameSpeed", "gameSpeed", reader
                ),
                isActive = isActive ?: throw Util.missingProperty(
                    "isActive", "isActive", reader
                ),
                variant = variant ?: throw Util.missingProperty(
                    "variant", "variant", reader
                ),
                gameMechanics = gameMechanics ?: throw Util.missingProperty(
                    "gameMechanics", "gameMechanics", reader
                ),
                probability = probability
                    ?: throw Util.missingProperty("probability", "probability", reader)
            )
        } else {
            // Use the synthetic defaults constructor so missing parameters get their default values.
            val localConstructor: Constructor<RunnerGameModel> = this.constructorRef
                ?: RunnerGameModel::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java,
                    RunnerGameAudioModel::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    RunnerGameProbability::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order: the ten properties, then mask0
            // (always -1 here) in the int slot, then null for the DEFAULT_CONSTRUCTOR_MARKER slot.
            // background is passed as null, and because its mask bit is set, the constructor uses
            // its default instead.
            result = localConstructor.newInstance(
                tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
                background,
                audio ?: throw Util.missingProperty("audio", "audio", reader),
                characterUrl ?: throw Util.missingProperty("characterUrl", "characterUrl", reader),
                explosionUrl,
                gameSpeed ?: throw Util.missingProperty("gameSpeed", "gameSpeed", reader),
                isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                variant ?: throw Util.missingProperty("variant", "variant", reader),
                gameMechanics ?: throw Util.missingProperty("gameMechanics", "gameMechanics", reader),
                probability ?: throw Util.missingProperty("probability", "probability", reader),
                mask0,
                null
            )
        }
        // Properties from isLongerGame onward are not constructor parameters, so they are assigned
        // after construction. Each one uses ?: to keep the object's existing value when its key
        // was absent; for example, no "title" key leaves it.title untouched.
        result.also {
            // isLongerGame is read and written through the setLongerGame and isLongerGame()
            // methods, here and in toJson, rather than as a property.
            it.setLongerGame(isLongerGame ?: it.isLongerGame())
            it.activityType = activityType ?: it.activityType
            it.age = age ?: it.age
            it.availability = availability ?: it.availability
            it.displayPosition = displayPosition ?: it.displayPosition
            it.id = id ?: it.id
            it.isLocked = isLocked ?: it.isLocked
            it.parentId = parentId ?: it.parentId
            it.percentageCompleted = percentageCompleted ?: it.percentageCompleted
            it.thumbnailMap = thumbnailMap ?: it.thumbnailMap
            it.title = title ?: it.title
            it.type = type ?: it.type
        }
        return result
    }

    /**
     * Writes a non-null model as one object with all 22 keys, in the same order as options; a null
     * value throws, so callers that may pass null need the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: RunnerGameModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasks")
        listOfRunnerGameTaskModelAdapter.toJson(writer, value_.tasks)
        writer.name("background")
        listOfRunnerGameBackgroundAdapter.toJson(writer, value_.background)
        writer.name("audio")
        runnerGameAudioModelAdapter.toJson(writer, value_.audio)
        writer.name("characterUrl")
        stringAdapter.toJson(writer, value_.characterUrl)
        writer.name("explosionUrl")
        nullableStringAdapter.toJson(writer, value_.explosionUrl)
        writer.name("gameSpeed")
        intAdapter.toJson(writer, value_.gameSpeed)
        writer.name("isActive")
        stringAdapter.toJson(writer, value_.isActive)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("gameMechanics")
        stringAdapter.toJson(writer, value_.gameMechanics)
        writer.name("probability")
        runnerGameProbabilityAdapter.toJson(writer, value_.probability)
        writer.name("isLongerGame")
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
        // Written as "thumbnail", the name that fromJson matches at index 19, rather than the
        // property name thumbnailMap, so the output reads back into the same field.
        writer.name("thumbnail")
        mapOfStringMapOfStringStringAdapter.toJson(writer, value_.thumbnailMap)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Fixed label naming the model type this adapter serves, shown whenever the adapter is printed
     * or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RunnerGameModel)"
    }
}
