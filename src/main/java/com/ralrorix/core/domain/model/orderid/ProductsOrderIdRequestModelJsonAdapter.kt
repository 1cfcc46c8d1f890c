/*
 * Converts ProductsOrderIdRequestModel to and from JSON for Moshi. The constructor fetches a
 * delegate adapter for each value type once, and those adapters are reused on every call. fromJson
 * matches each key against a prebuilt options table and collects the values in locals. It then
 * builds the model, failing if productId or quantity is null or absent. toJson writes all eleven
 * keys in a fixed order, passing nulls through the writer's null handling.
 */
package com.ralrorix.core.domain.model.orderid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductsOrderIdRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductsOrderIdRequestModel>() {
    /**
     * selectName returns a key's position in this list, for example "amount" returns 3, so the
     * order here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
        "childId",
        "productId",
        "amount",
        "quantity",
        "notes",
        "couponId",
        "batchId",
        "userAddressId",
        "itemType",
        "name")

    /**
     * A single instance serves all eight nullable string fields, not just userId; the last
     * argument only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Only productId uses this adapter. A JSON null still comes back as null, which is why
     * fromJson checks it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * javaObjectType gives the boxed Double, so a JSON null maps to a null amount instead of
     * failing as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * quantity is read as a primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): ProductsOrderIdRequestModel {
        reader.beginObject()
        var userId: String? = null
        var childId : String ? = null
        var productId: String? = null
        var amount: Double? = null
        var quantity: Int? = null
        var notes: String? = null
        var couponId: String? = null
        var batchId: String? = null
        var userAddressId: String? = null
        var itemType : String ? = null
        var name : String ? = null
        while (reader.hasNext()) {
            // Each branch overwrites its local, so if a key appears twice, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped; for example, "extra": {...} is
                    // ignored rather than failing the whole read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> childId = nullableStringAdapter.fromJson(reader)
                // An explicit null fails here with unexpectedNull. A key that never appears is
                // reported after the loop with missingProperty instead.
                2 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "productId", reader)
                // amount stays null whether the key is absent or its value is null.
                3 -> amount = nullableDoubleAdapter.fromJson(reader)
                4 -> quantity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                5 -> notes = nullableStringAdapter.fromJson(reader)
                6 -> couponId = nullableStringAdapter.fromJson(reader)
                7 -> batchId = nullableStringAdapter.fromJson(reader)
                8 -> userAddressId = nullableStringAdapter.fromJson(reader)
                9 -> itemType = nullableStringAdapter.fromJson(reader)
                10 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The optional fields keep null when their keys were absent, and only productId and
        // quantity are enforced here.
        return ProductsOrderIdRequestModel(
            userId,
            childId,
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            amount,
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            notes,
            couponId,
            batchId,
            userAddressId,
            itemType,
            name
        )
    }

    /**
     * A null model is rejected outright; callers that need null support must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProductsOrderIdRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("childId")
        nullableStringAdapter.toJson(writer, value.childId)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("couponId")
        nullableStringAdapter.toJson(writer, value.couponId)
        writer.name("batchId")
        nullableStringAdapter.toJson(writer, value.batchId)
        writer.name("userAddressId")
        nullableStringAdapter.toJson(writer, value.userAddressId)
        writer.name("itemType")
        nullableStringAdapter.toJson(writer, value.itemType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity only presizes the StringBuilder, which grows if the text is longer.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProductsOrderIdRequestModel")
        append(')')
    }
}
