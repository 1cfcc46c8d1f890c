/*
 * Converts `Node` objects to and from JSON objects with Moshi, reading and writing thirteen named
 * properties. `fromJson` reads the keys in any order into local holders and records in a bit mask
 * which of the optional keys appeared. It then builds the node through the primary constructor
 * when every optional key was present. Otherwise it builds the node through a reflected
 * constructor that takes the mask. `toJson` writes every property back in a fixed order. Child
 * nodes and the style are handled by nested adapters taken from the same `Moshi` instance.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NodeJsonAdapter(moshi: Moshi) : JsonAdapter<Node>() {

    /**
     * Caches the reflected mask-taking constructor after the first lookup. Two threads reaching it
     * first may each look it up, and the later write simply replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<Node>? = null

    /**
     * The position of each name here is the index `selectName` returns in `fromJson`. For the
     * optional properties, that index is also the mask bit the property clears. Reordering this
     * list changes both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "parentId",
        "styleId",
        "title",
        "type",
        "typeId",
        "thumbnailURL",
        "bgImageURL",
        "displayPosition",
        "percentageCompleted",
        "isLocked",
        "childNodes",
        "style"
    )

    /**
     * The third argument is only the property name Moshi reports if the lookup fails. This one
     * adapter also reads `parentId`, `title`, `type` and `typeId`.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "styleId")

    private val longAdapter =
        moshi.adapter<Long>(Long::class.java, emptySet(), "displayPosition")

    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isLocked")

    /**
     * Each element of `childNodes` is read and written by whatever adapter this `Moshi` resolves
     * for `Node`, so a tree of nodes is handled by recursion.
     */
    private val nullableListOfNodeAdapter = moshi.adapter<List<Node>?>(
        Types.newParameterizedType(List::class.java, Node::class.java),
        emptySet(),
        "childNodes"
    )

    private val nullableStyleAdapter = moshi.adapter<Style?>(Style::class.java, emptySet(), "style")

    /**
     * Starts every holder as null, 0 or false and starts the mask with all bits set. It fills the
     * holders key by key, then picks one of two constructors depending on the final mask.
     */
    override fun fromJson(reader: JsonReader): Node {
        var id: String? = null
        var parentId: String? = null
        var styleId: String? = null
        var title: String? = null
        var type: String? = null
        var typeId: String? = null
        var thumbnailURL: String? = null
        var bgImageURL: String? = null
        var displayPosition: Long? = null
        var percentageCompleted = 0L
        var isLocked = false
        var childNodes: List<Node>? = null
        var style: Style? = null
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required property given as JSON null fails at once with `unexpectedNull`. A
                // required property that is absent fails only after the whole object has been
                // read, with `missingProperty`. If a key repeats, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                2 -> {
                    styleId = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is cleared even when the value is JSON null, because the mask records
                    // that the key was present, not that the value was non-null.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "typeId", reader)
                6 -> {
                    thumbnailURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    bgImageURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                // `displayPosition` is required, so it clears no mask bit, unlike
                // `percentageCompleted`, which shares the same long adapter.
                8 -> displayPosition = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPosition", "displayPosition", reader)
                9 -> {
                    percentageCompleted = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentageCompleted", "percentageCompleted", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    childNodes = nullableListOfNodeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    style = nullableStyleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                -1 -> {
                    // Names not in `options` are dropped together with their whole value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All properties with defaults were read, so the primary constructor can be used.
        if (mask0 == -7877) {
            // -7877 is -1 with bits 2, 6, 7, 9, 10, 11 and 12 cleared, since
            // 4+64+128+512+1024+2048+4096 = 7876. So this branch runs only when all seven optional
            // keys were present, and every holder then holds a parsed value rather than its
            // placeholder.
            return Node(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                styleId = styleId,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                typeId = typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
                thumbnailURL = thumbnailURL,
                bgImageURL = bgImageURL,
                displayPosition = displayPosition
                    ?: throw Util.missingProperty("displayPosition", "displayPosition", reader),
                percentageCompleted = percentageCompleted,
                isLocked = isLocked,
                childNodes = childNodes as MutableList<Node>?,
                style = style
            )
        }

        // Otherwise the synthetic constructor fills in the defaults selected by the mask.
        val localConstructor: Constructor<Node> = this.constructorRef
            ?: Node::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Style::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Passes the mask followed by a null marker argument. Each set bit tells the constructor
        // to use its own default for that parameter and ignore the placeholder passed here. For
        // example, JSON lacking only `style` leaves bit 12 set, giving a mask of -7877 + 4096 =
        // -3781.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
            styleId,
            title ?: throw Util.missingProperty("title", "title", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
            thumbnailURL,
            bgImageURL,
            displayPosition ?: throw Util.missingProperty("displayPosition", "displayPosition", reader),
            percentageCompleted,
            isLocked,
            childNodes,
            style,
            mask0,
            null
        )
    }

    /**
     * Writes all thirteen names in the same order as `options`, every time, regardless of which
     * keys the node was read from.
     */
    override fun toJson(writer: JsonWriter, value_: Node?) {
        if (value_ == null) {
            // A null node is rejected rather than written as JSON null. Callers that need null
            // output must use the `nullSafe()` wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)

        // A null `styleId` goes to the writer as a null value. With Moshi's default of not
        // serializing nulls, the writer then drops the name as well.
        writer.name("styleId")
        nullableStringAdapter.toJson(writer, value_.styleId)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("typeId")
        stringAdapter.toJson(writer, value_.typeId)

        writer.name("thumbnailURL")
        nullableStringAdapter.toJson(writer, value_.thumbnailURL)

        writer.name("bgImageURL")
        nullableStringAdapter.toJson(writer, value_.bgImageURL)

        writer.name("displayPosition")
        longAdapter.toJson(writer, value_.displayPosition)

        writer.name("percentageCompleted")
        longAdapter.toJson(writer, value_.percentageCompleted)

        writer.name("isLocked")
        booleanAdapter.toJson(writer, value_.isLocked)

        writer.name("childNodes")
        // Writing a node with children recurses through the `Node` adapter for every descendant.
        nullableListOfNodeAdapter.toJson(writer, value_.childNodes)

        writer.name("style")
        nullableStyleAdapter.toJson(writer, value_.style)

        writer.endObject()
    }

    /**
     * Gives a fixed label for debugging output, independent of any instance.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Node)"
}
