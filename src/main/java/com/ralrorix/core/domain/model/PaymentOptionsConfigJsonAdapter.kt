/*
 * Converts PaymentOptionsConfig to and from a JSON object with three keys, each holding a
 * PaymentMethods value handled by one shared delegate adapter. fromJson reads the object's names
 * in a single pass and records which keys appeared by clearing bits in an int mask. If all three
 * keys appeared, it calls the three-argument constructor directly. Otherwise it uses the Kotlin
 * default-argument constructor, which takes that mask, looks it up reflectively once and caches it
 * in a volatile field. toJson always writes all three keys in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentOptionsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentOptionsConfig>() {

    /**
     * The order of these names fixes the indices 0, 1 and 2 that selectName returns to the when
     * branches below, so reordering them remaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recurringSubscriptions", "subscription", "shop")
    /**
     * One adapter serves all three keys because they share a type; the name argument only labels
     * this lookup.
     */
    private val paymentMethodsAdapter: JsonAdapter<PaymentMethods> = moshi.adapter(
        PaymentMethods::class.java, emptySet(), "recurringSubscriptions"
    )

    @Volatile private var constructorRef: Constructor<PaymentOptionsConfig>? = null

    override fun fromJson(reader: JsonReader): PaymentOptionsConfig {
        reader.beginObject()
        // Starts with every bit set; bits 0, 1 and 2 are cleared as their keys are read, so any
        // bit still set marks a parameter the default constructor must fill.
        var mask = -1
        var recurringSubscriptions: PaymentMethods? = null
        var subscription:           PaymentMethods? = null
        var shop:                   PaymentMethods? = null

        while (reader.hasNext()) {
            // Unknown names are skipped with their whole values; a key present with JSON null
            // throws, so null is never treated as an absent key.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                0 -> {
                    recurringSubscriptions = paymentMethodsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "recurringSubscriptions",
                            "recurringSubscriptions",
                            reader
                        )
                    // Clearing bit 0 records that recurringSubscriptions was supplied; a later
                    // duplicate key overwrites the value and leaves the mask unchanged.
                    mask = mask and 1.inv()
                }

                1 -> {
                    subscription = paymentMethodsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subscription",
                            "subscription",
                            reader
                        )
                    mask = mask and 2.inv()
                }

                2 -> {
                    shop = paymentMethodsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shop", "shop", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0, 1 and 2 cleared is -8, so the !! below cannot fail; with only shop
        // missing the mask is -4 and the reflective branch runs.
        return if (mask == -8) {
            // all three are non-null
            PaymentOptionsConfig(
                recurringSubscriptions!!,
                subscription!!,
                shop!!
            )
        } else {
            // reflective path
            val ctor = constructorRef ?: PaymentOptionsConfig::class.java.getDeclaredConstructor(
                PaymentMethods::class.java,
                PaymentMethods::class.java,
                PaymentMethods::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Absent fields are passed as null with their mask bit still set; the trailing null
            // fills the marker parameter of the default constructor.
            ctor.newInstance(
                recurringSubscriptions,
                subscription,
                shop,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentOptionsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("recurringSubscriptions"); paymentMethodsAdapter.toJson(this, value.recurringSubscriptions)
            name("subscription");          paymentMethodsAdapter.toJson(this, value.subscription)
            name("shop");                  paymentMethodsAdapter.toJson(this, value.shop)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentOptionsConfig)"
}
