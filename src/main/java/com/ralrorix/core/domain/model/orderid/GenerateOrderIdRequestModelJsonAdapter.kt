/*
 * Converts GenerateOrderIdRequestModel to and from a JSON object with Moshi. The constructor
 * resolves one delegate adapter per property type from the given Moshi instance, and fromJson and
 * toJson route each key through them. Reading gathers values into locals and skips unknown keys.
 * It builds the model only after endObject, so a missing orders key fails there, while the other
 * three keys may be absent or null.
 */
package com.ralrorix.core.domain.model.orderid

import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GenerateOrderIdRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenerateOrderIdRequestModel>() {
    /**
     * The key order fixes the index selectName returns, so orders is 0 and discountAmount is 3.
     */
    private val options: Options = Options.of("orders", "shippingDetails", "discountId",
            "discountAmount")

    private val listOfProductsOrderIdRequestModelAdapter:
            JsonAdapter<List<ProductsOrderIdRequestModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductsOrderIdRequestModel::class.java), emptySet(), "orders")

    private val nullableShippingDetailsAdapter: JsonAdapter<ShippingDetails?> =
            moshi.adapter(ShippingDetails::class.java, emptySet(), "shippingDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "discountId")

    /**
     * javaObjectType picks the boxed Float adapter, so a JSON null maps to a Kotlin null rather
     * than a primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "discountAmount")

    override fun fromJson(reader: JsonReader): GenerateOrderIdRequestModel {
        var orders: List<ProductsOrderIdRequestModel>? = null
        var shippingDetails: ShippingDetails? = null
        var discountId: String? = null
        var discountAmount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for orders fails at once, and a repeated key just overwrites
                // the earlier value.
                0 ->
                    orders = listOfProductsOrderIdRequestModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orders", "orders", reader)
                1 ->
                    shippingDetails = nullableShippingDetailsAdapter.fromJson(reader)
                2 ->
                    discountId = nullableStringAdapter.fromJson(reader)
                3 ->
                    discountAmount = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If orders never appeared it is still null here and missingProperty is thrown, while the
        // nullable fields simply stay null.
        return GenerateOrderIdRequestModel(
                orders = orders ?: throw Util.missingProperty("orders", "orders", reader),
                shippingDetails = shippingDetails,
                discountId = discountId,
                discountAmount = discountAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: GenerateOrderIdRequestModel?) {
        if (value == null) {
            // Only the nullSafe() wrapper lets a null model be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are written in a fixed order, and the writer's serializeNulls setting
        // decides whether null values appear.
        writer.name("orders")
        listOfProductsOrderIdRequestModelAdapter.toJson(writer, value.orders)
        writer.name("shippingDetails")
        nullableShippingDetailsAdapter.toJson(writer, value.shippingDetails)
        writer.name("discountId")
        nullableStringAdapter.toJson(writer, value.discountId)
        writer.name("discountAmount")
        nullableFloatAdapter.toJson(writer, value.discountAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GenerateOrderIdRequestModel").append(')') }
}
