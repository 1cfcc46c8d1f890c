/*
 * Converts JSON objects to ShopifyCartNavGraphModel and back with Moshi, handing each field to a
 * child adapter built once in the constructor. Reading matches keys by index against a fixed
 * option list and records in a bit mask which of the five fields appeared. If all appeared, the
 * primary constructor is called; otherwise a reflected defaults constructor gets the mask, so
 * unseen fields take the model's defaults. Writing emits the five fields in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Defines an adapter to parse Json Objects to KotlinObjects
 */
class ShopifyCartNavGraphModelJsonAdapter(moshi: Moshi) : JsonAdapter<ShopifyCartNavGraphModel>() {

    @Volatile
    private var constructorRef: Constructor<ShopifyCartNavGraphModel>? = null

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * productList through 4 for shopifyCoupon, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productList", "orderTotalPrice", "discount", "toPay", "shopifyCoupon"
    )

    private val listOfShopifyProductCartDetailsAdapter: JsonAdapter<List<ShopifyProductCartDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ShopifyProductCartDetails::class.java
            ),
            emptySet(),
            "productList"
        )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(), "orderTotalPrice"
    )

    /**
     * Shared by discount and toPay; the boxed Float type lets a JSON null pass through as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "discount"
    )

    private val nullableShopifyCouponAdapter: JsonAdapter<ShopifyCoupon?> = moshi.adapter(
        ShopifyCoupon::class.java, emptySet(), "shopifyCoupon"
    )

    override fun fromJson(reader: JsonReader): ShopifyCartNavGraphModel? {
        var productList: List<ShopifyProductCartDetails>? = null
        var orderTotalPrice: Float = 0.0f
        var discount: Float? = null
        var toPay: Float? = null
        var shopifyCoupon: ShopifyCoupon? = null

        reader.beginObject()

        // Starts with all bits set, and each field read clears its bit, so bit n still set means
        // field n was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for productList or orderTotalPrice throws instead of being
                    // stored.
                    productList = listOfShopifyProductCartDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productList", "productList", reader)
                    mask0 = mask0 and (1 shl 0).inv() // Clear bit 0
                }
                1 -> {
                    orderTotalPrice = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderTotalPrice", "orderTotalPrice", reader)
                    mask0 = mask0 and (1 shl 1).inv() // Clear bit 1
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so the null is kept rather than
                    // replaced by the default.
                    discount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv() // Clear bit 2
                }
                3 -> {
                    toPay = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv() // Clear bit 3
                }
                4 -> {
                    shopifyCoupon = nullableShopifyCouponAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv() // Clear bit 4
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so reading continues at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Check if we have all 5 fields (0b11111111111111111111111111100000)
        if (mask0 == -32) {
            // All five low bits were cleared, so every field was present; -32 is -1 with bits 0
            // through 4 cleared.
            return ShopifyCartNavGraphModel(
                productList = productList as MutableList<ShopifyProductCartDetails>,
                orderTotalPrice = orderTotalPrice,
                discount = discount,
                toPay = toPay,
                shopifyCoupon = shopifyCoupon
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor with the field mask
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<ShopifyCartNavGraphModel> = this.constructorRef
                ?: ShopifyCartNavGraphModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    Float::class.javaPrimitiveType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    ShopifyCoupon::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to ignore. For example, if
            // only discount was missing, mask0 is -28 with bit 2 set, so discount gets its default
            // while the other values are used. The trailing null fills the marker parameter.
            return constructor.newInstance(
                productList,
                orderTotalPrice,
                discount,
                toPay,
                shopifyCoupon,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: ShopifyCartNavGraphModel?) {
        if (value == null) {
            // Null values are rejected here; callers that need null support wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productList")
        listOfShopifyProductCartDetailsAdapter.toJson(writer, value.productList)
        writer.name("orderTotalPrice")
        floatAdapter.toJson(writer, value.orderTotalPrice)
        writer.name("discount")
        nullableFloatAdapter.toJson(writer, value.discount)
        writer.name("toPay")
        nullableFloatAdapter.toJson(writer, value.toPay)
        writer.name("shopifyCoupon")
        nullableShopifyCouponAdapter.toJson(writer, value.shopifyCoupon)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopifyCartNavGraphModel)"
    }
}
