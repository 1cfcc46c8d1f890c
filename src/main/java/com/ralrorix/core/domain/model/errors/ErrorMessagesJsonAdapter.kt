/*
 * Converts ErrorMessages to and from a JSON object with the keys payments and isActive, passing
 * each value to a Moshi adapter obtained once when this adapter is built. Reading walks the
 * object's names, skips keys it does not know, and records in a bit mask which of the two
 * properties were present. If either property is missing, the object is built through the Kotlin
 * default-arguments constructor so the declared defaults apply; otherwise the plain constructor is
 * called. Writing always emits both keys.
 */
package com.ralrorix.core.domain.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code written by the Moshi annotation processor. To edit this file, edit the
// @JsonClass -annotated class instead.
internal class ErrorMessagesJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorMessages>() {
    /**
     * The indices returned by selectName follow this order: 0 for payments and 1 for isActive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payments","isActive")

    private val nullablePaymentMessagesAdapter: JsonAdapter<PaymentMessages?> = moshi.adapter(PaymentMessages::class.java, emptySet(),"payments")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),"isActive")

    @Volatile
    private var constructorRef: Constructor<ErrorMessages>? = null


    override fun fromJson(reader: JsonReader): ErrorMessages {
        var paymentMessages :PaymentMessages? = null
        var isActive : Boolean? = false
        reader.beginObject()
        // Bit 0 tracks payments and bit 1 tracks isActive, and a set bit means the key was absent.
        // Reading only payments gives -1 and 1.inv() = -2.
        var mask = -1
            while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            paymentMessages = nullablePaymentMessagesAdapter.fromJson(reader)
                            mask =mask and 1.inv()
                        }
                        1 -> {
                            // A JSON null for isActive throws instead of falling back to the
                            // default.
                            isActive = booleanAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                            mask = mask and 2.inv()
                        }

                    }
            }
        reader.endObject()
        // -4 has both low bits cleared, so both keys were read. With -2 (isActive missing), the
        // reflective path is taken, the false placeholder is ignored, and isActive becomes true.
        return if (mask != -4) {
            val localConstructor = constructorRef
                ?: ErrorMessages::class.java.getDeclaredConstructor(
                        PaymentMessages::class.java,
                        Boolean::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                // The mask selects which arguments take their defaults, and the trailing null
                // fills the marker parameter.
                localConstructor.newInstance(
                        paymentMessages,
                        isActive,
                        mask,
                        null
                )
            } else {
            ErrorMessages(
                    paymentMessages,
                isActive!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value:ErrorMessages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payments")
        nullablePaymentMessagesAdapter.toJson(writer,value.payments)
        writer.name("isActive")
        booleanAdapter.toJson(writer,value.isActive)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ErrorMessages)"
    }

}
