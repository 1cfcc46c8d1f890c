/*
 * Converts OrderItemMetadata to and from JSON with Moshi. childId, productId and userId must be
 * non-null strings: a JSON null for one of them throws during reading, and a missing key throws
 * once the object has been read. roleName is optional and has a Kotlin default, so an int mask
 * records whether its key appeared. That mask decides between calling the constructor directly and
 * calling the defaults-aware constructor found by reflection, which is cached in a volatile field.
 */
package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JsonAdapter for JSON de/serialization of [OrderItemMetadata] model.
 */
class OrderItemMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemMetadata>() {
    /**
     * The positions here must match the when branches in fromJson: 0 childId, 1 productId, 2
     * roleName, 3 userId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "childId",
        "productId",
        "roleName",
        "userId"
    )

    /**
     * Null is not allowed for this adapter's fields, so a JSON null is turned into an
     * unexpectedNull error by the callers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "childId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "roleName")

    /**
     * Caches the reflective constructor; volatile makes a value stored by one thread visible to
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemMetadata>? = null

    override fun fromJson(reader: JsonReader): OrderItemMetadata {
        reader.beginObject()

        var childId: String? = null
        var productId: String? = null
        var roleName: String? = null
        var userId: String? = null
        // All bits start set, meaning "use the default"; bit 2 (value 4) belongs to roleName, the
        // third parameter.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> childId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("childId", "childId", reader)
                1 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "productId", reader)
                2 -> {
                    roleName = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 turns -1 into -5, which marks roleName as supplied even when
                    // its value was JSON null.
                    mask = mask and 4.inv()
                }
                3 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
            }
        }

        reader.endObject()
        // A mask of -5 means roleName was present, so the direct constructor keeps its value and
        // an explicit null stays null instead of becoming "".
        return if (mask == -5) {
            OrderItemMetadata(
                childId = childId ?: throw Util.missingProperty("childId", "childId", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                roleName = roleName,
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
            )
        } else {
            // roleName was absent: the synthetic constructor takes the four properties plus the
            // int mask and a marker, and Kotlin applies defaults for set bits.
            val localConstructor: Constructor<OrderItemMetadata> = this.constructorRef ?: OrderItemMetadata::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // With mask -1, the null passed for roleName is ignored and the default "" is used.
            localConstructor.newInstance(
                childId ?: throw Util.missingProperty("childId", "childId", reader),
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                roleName,
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                mask,
                null
            )
        }
    }

    /**
     * Keys are written in declaration order, and roleName may be written as null.
     */
    override fun toJson(writer: JsonWriter, orderItemMetadata: OrderItemMetadata?) {
        if (orderItemMetadata == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("childId")
        stringAdapter.toJson(writer, orderItemMetadata.childId)
        writer.name("productId")
        stringAdapter.toJson(writer, orderItemMetadata.productId)
        writer.name("roleName")
        nullableStringAdapter.toJson(writer, orderItemMetadata.roleName)
        writer.name("userId")
        stringAdapter.toJson(writer, orderItemMetadata.userId)
        writer.endObject()
    }

    /**
     * Fixed label used when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderItemMetadata)"
    }
}
