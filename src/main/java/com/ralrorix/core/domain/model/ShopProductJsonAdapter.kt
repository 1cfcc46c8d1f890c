/*
 * Converts a ShopProduct to and from a JSON object with fourteen known keys; the JSON key
 * "formattedDescription" maps to the description property. fromJson matches each key against
 * options, reads its value with a per-type adapter, and clears one bit of a mask for each key it
 * reads. When all fourteen bits are cleared it calls the constructor directly. Otherwise it calls
 * a constructor found by reflection, caches it in constructorRef, and lets ShopProduct fill the
 * missing fields with its own defaults. toJson writes all fourteen keys in the same order as
 * options.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopProductJsonAdapter(moshi: Moshi) : JsonAdapter<ShopProduct>() {
    /**
     * selectName returns a key's position in this list, and that position picks the when branch
     * and the mask bit below. Adding or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "title", "descriptionHtml", "formattedDescription", "productType",
        "images", "maxVariantPrice", "minVariantPrice", "compareAtPriceRangeMin",
        "compareAtPriceRangeMax", "variants", "options", "onlineStoreUrl", "totalQuantity"
    )

    /**
     * Has no null support, so a JSON null under productId, title, productType or onlineStoreUrl
     * reaches the Util.unexpectedNull throw. A key that is absent is not an error here; its mask
     * bit simply stays set.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Shared by descriptionHtml and formattedDescription, so a JSON null for either of them
     * becomes a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "descriptionHtml"
        )


    /**
     * Built for MutableList<String>, so that fromJson can pass the result on with the
     * MutableList<String>? cast.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "images"
        )

    /**
     * Uses the boxed Float type so a JSON null comes back as null. It is shared by the four price
     * fields.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "maxVariantPrice"
        )

    private val nullableListOfProductVariantsAdapter: JsonAdapter<List<ProductVariants>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ProductVariants::class.java
            ), emptySet(), "variants"
        )

    private val productOptionsAdapter: JsonAdapter<ProductOptions> =
        moshi.adapter(ProductOptions::class.java, emptySet(), "options")

    /**
     * Uses the primitive int type, so a JSON null is rejected with unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalQuantity")

    @Volatile
    private var constructorRef: Constructor<ShopProduct>? = null

    override fun fromJson(reader: JsonReader): ShopProduct {
        reader.beginObject()
        // Each property read from JSON clears its bit; bits still set fall back to constructor defaults.
        var mask = -1
        var productId: String? = null
        var title: String? = null
        var descriptionHtml: String? = null
        var description: String? = null
        var productType: String? = null
        var images: List<String>? = null
        var maxVariantPrice: Float? = null
        var minVariantPrice: Float? = null
        var compareAtPriceRangeMin: Float? = null
        var compareAtPriceRangeMax: Float? = null
        var variants: List<ProductVariants>? = null
        var options: ProductOptions? = null
        var onlineStoreUrl: String? = null
        // Starts at 0 rather than null so the `!!` on the direct-constructor path cannot fail. On
        // the reflective path its mask bit, if still set, makes ShopProduct use its own default.
        var totalQuantity: Int? = 0
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; the key and its whole value are
            // skipped, so unknown fields are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "productId", reader
                    )
                    // Clears bit i for option i. Reading productId turns -1 (0xFFFFFFFF) into
                    // 0xFFFFFFFE.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    descriptionHtml = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productType", "productType", reader
                    )
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    images = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    maxVariantPrice = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    minVariantPrice = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    compareAtPriceRangeMin = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    compareAtPriceRangeMax = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    variants = nullableListOfProductVariantsAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    // The error names the property "options_" and the JSON key "options".
                    options = productOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "options_", "options", reader
                    )
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    onlineStoreUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onlineStoreUrl", "onlineStoreUrl", reader
                    )
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    totalQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalQuantity", "totalQuantity", reader
                    )
                    mask = mask and 0x00002000.inv()
                }
            }
        }
        reader.endObject()
        // The bits 0x3fff are the fourteen low bits, so this matches only when every key was read.
        // If only "images" were missing, bit 0x20 would stay set, the mask would equal the inverse
        // of 0x3fdf, and the else branch would run.
        return if (mask == 0x00003fff.inv()) {
            // The casts hold because each required key was read through a branch that throws on
            // null. The nullable fields pass through unchanged.
            ShopProduct(
                productId = productId as String,
                title = title as String,
                descriptionHtml = descriptionHtml,
                description = description,
                productType = productType as String,
                images = images as MutableList<String>?,
                maxVariantPrice = maxVariantPrice,
                minVariantPrice = minVariantPrice,
                compareAtPriceRangeMin = compareAtPriceRangeMin,
                compareAtPriceRangeMax = compareAtPriceRangeMax,
                variants = variants,
                options = options as ProductOptions,
                onlineStoreUrl = onlineStoreUrl as String,
                totalQuantity = totalQuantity!!
            )
        } else {
            // This is Kotlin's default-arguments constructor: the fourteen properties, then an int
            // bitmask of the parameters to default, then the marker. The second primitive int slot
            // is that bitmask.
            val localConstructor = this.constructorRef ?: ShopProduct::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                List::class.java,
                ProductOptions::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Values that were never read are passed as null (or 0 for totalQuantity). Because
            // their mask bits are still set, the constructor replaces them with defaults. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                productId,
                title,
                descriptionHtml,
                description,
                productType,
                images,
                maxVariantPrice,
                minVariantPrice,
                compareAtPriceRangeMin,
                compareAtPriceRangeMax,
                variants,
                options,
                onlineStoreUrl,
                totalQuantity,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value outright; callers needing null must use nullSafe(). Nullable properties
     * are still written, by passing null to their adapters.
     */
    override fun toJson(writer: JsonWriter, value: ShopProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("descriptionHtml")
        nullableStringAdapter.toJson(writer, value.descriptionHtml)
        writer.name("formattedDescription")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("productType")
        stringAdapter.toJson(writer, value.productType)
        writer.name("images")
        nullableMutableListOfStringAdapter.toJson(writer, value.images)
        writer.name("maxVariantPrice")
        nullableFloatAdapter.toJson(writer, value.maxVariantPrice)
        writer.name("minVariantPrice")
        nullableFloatAdapter.toJson(writer, value.minVariantPrice)
        writer.name("compareAtPriceRangeMin")
        nullableFloatAdapter.toJson(writer, value.compareAtPriceRangeMin)
        writer.name("compareAtPriceRangeMax")
        nullableFloatAdapter.toJson(writer, value.compareAtPriceRangeMax)
        writer.name("variants")
        nullableListOfProductVariantsAdapter.toJson(writer, value.variants)
        writer.name("options")
        productOptionsAdapter.toJson(writer, value.options)
        writer.name("onlineStoreUrl")
        stringAdapter.toJson(writer, value.onlineStoreUrl)
        writer.name("totalQuantity")
        intAdapter.toJson(writer, value.totalQuantity)
        writer.endObject()
    }

    /**
     * Used only as a readable label when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ShopProduct)"
}
