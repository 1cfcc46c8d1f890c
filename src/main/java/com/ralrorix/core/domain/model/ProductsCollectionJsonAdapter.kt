/*
 * Converts ProductsCollection to and from a JSON object with Moshi. fromJson matches each member
 * name against options and reads the value with the adapter for its type. It also records in a bit
 * mask which of the five properties appeared. toJson always writes all five in a fixed order.
 * Unknown names are skipped, and a JSON null for any property other than products throws.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class ProductsCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductsCollection>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so this list and those
     * branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "collectionId",
        "title",
        "products",
        "displayPosition",
        "carouselPosition"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "collectionId"
    )

    private val nullableListOfShopProductAdapter: JsonAdapter<List<ShopProduct>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            ShopProduct::class.java
        ), emptySet(),
        "products")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "displayPosition"
    )

    /**
     * The reflective lookup of the default-applying constructor runs on first need and is cached
     * here; Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProductsCollection>? = null

    override fun fromJson(reader: JsonReader): ProductsCollection {
        var collectionId: String? = null
        var title: String? = null
        var products: List<ShopProduct>? = null
        var displayPosition: Int? = 0
        var carouselPosition: Int? = 0
        // each bit still set in mask marks a property missing from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options, so both the name and its
                    // value are skipped and parsing moves to the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    collectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectionId",
                        "collectionId", reader)
                    // Bits 0x01 to 0x10 follow the options order, and clearing one records that
                    // the property was read.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title", reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null gives
                    // products = null. An absent key leaves the bit set, so the default
                    // emptyList() applies.
                    products = nullableListOfShopProductAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    displayPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayPosition",
                        "displayPosition", reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    carouselPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carouselPosition",
                        "carouselPosition", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the low five bits of -1 gives -32, so this branch runs only when every property
        // was present and the primary constructor can be called directly.
        return if (mask == -32) {
            @Suppress("UNCHECKED_CAST")
            ProductsCollection(
                collectionId as String,
                title as String,
                products,
                displayPosition as Int,
                carouselPosition as Int
            )
        } else {
            // Otherwise the constructor that applies default arguments receives the five values,
            // the mask and a marker, and each still-set bit selects that property's default over
            // the passed value. For JSON holding only collectionId and title, mask is -4, so
            // products becomes emptyList() and both positions become 0.
            val localConstructor: Constructor<ProductsCollection> =
                this.constructorRef ?:
                        ProductsCollection::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(collectionId, title, products, displayPosition,
                carouselPosition, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductsCollection?) {
        // A null instance throws here instead of being written as JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("collectionId")
        stringAdapter.toJson(writer, value.collectionId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("products")
        nullableListOfShopProductAdapter.toJson(writer, value.products)
        writer.name("displayPosition")
        intAdapter.toJson(writer, value.displayPosition)
        writer.name("carouselPosition")
        intAdapter.toJson(writer, value.carouselPosition)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductsCollection)"
    }
}
