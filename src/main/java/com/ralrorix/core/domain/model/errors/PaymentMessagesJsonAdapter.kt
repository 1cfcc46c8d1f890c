/*
 * Converts between a JSON object of 13 named string entries and a PaymentMessages instance, using
 * Moshi's streaming reader and writer. fromJson matches each key against a fixed Options table and
 * reads its value through one shared String adapter. For each key it finds, it clears one bit in
 * an int mask. The final mask decides between the plain constructor and a defaults constructor
 * found by reflection, which is cached in a volatile field. toJson writes the 13 keys back in the
 * same order as the Options table.
 */
package com.ralrorix.core.domain.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMessagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMessages>() {

    /**
     * selectName returns the index of the matched name here, so this order must match the when
     * branches in fromJson. Index 0 is AUTH_TOKEN_EXPIRED and mask bit 0, running up to index 12,
     * PURCHASE_ERROR and bit 12. Matching uses the exact key name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AUTH_TOKEN_EXPIRED",
        "CANCELLED",
        "CREATE_ORDER_ERROR",
        "CREATE_SUBSCRIPTION_ERROR",
        "INVALID_CARD_DETAILS",
        "INVALID_SHIPPING_ADDRESS",
        "INVALID_VPA",
        "NETWORK_ERROR",
        "PAYMENT_VERIFICATION_FAILED",
        "UNKNOWN_ERROR",
        "RAZORPAY_INITIALIZATION_FAILED",
        "INVALID_CARD_EXPIRY",
        "PURCHASE_ERROR"
    )

    /**
     * A single String adapter serves all 13 properties, since each one is read and written as a
     * String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "AUTH_TOKEN_EXPIRED")

    @Volatile
    private var constructorRef: Constructor<PaymentMessages>? = null

    /**
     * Reads one JSON object and throws if any known key holds JSON null. A key that appears twice
     * keeps its last value, and its bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): PaymentMessages {
        // Each local stays null until its key is read, and a null local is what the defaults
        // constructor receives for a missing property.
        var authTokenExpired: String? = null
        var cancelled: String? = null
        var createOrderError: String? = null
        var createSubscriptionError: String? = null
        var invalidCardDetails: String? = null
        var invalidShippingAddress: String? = null
        var invalidVpa: String? = null
        var networkError: String? = null
        var paymentVerificationFailed: String? = null
        var unknownError: String? = null
        var razorpayInitializationFailed: String? = null
        var invalidCardExpiry: String? = null
        var purchaseError: String? = null

        // Each bit cleared marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives -1 for keys not in options. Such keys and their values are skipped,
            // so unknown fields do not make the parse fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null makes the adapter return null. That is rejected here through
                    // Util.unexpectedNull, which names the property and the reader path, instead
                    // of being stored.
                    authTokenExpired = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("AUTH_TOKEN_EXPIRED", "AUTH_TOKEN_EXPIRED", reader)
                    // 0xFFFFFFFE clears bit 0, and each later branch clears the next bit up. So
                    // bit i is clear only when options index i has been read with a non-null
                    // value.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    cancelled = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("CANCELLED", "CANCELLED", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    createOrderError = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("CREATE_ORDER_ERROR", "CREATE_ORDER_ERROR", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    createSubscriptionError = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("CREATE_SUBSCRIPTION_ERROR", "CREATE_SUBSCRIPTION_ERROR", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    invalidCardDetails = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("INVALID_CARD_DETAILS", "INVALID_CARD_DETAILS", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    invalidShippingAddress = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("INVALID_SHIPPING_ADDRESS", "INVALID_SHIPPING_ADDRESS", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    invalidVpa = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("INVALID_VPA", "INVALID_VPA", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    networkError = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("NETWORK_ERROR", "NETWORK_ERROR", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    paymentVerificationFailed = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("PAYMENT_VERIFICATION_FAILED", "PAYMENT_VERIFICATION_FAILED", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    unknownError = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("UNKNOWN_ERROR", "UNKNOWN_ERROR", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    razorpayInitializationFailed = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("RAZORPAY_INITIALIZATION_FAILED", "RAZORPAY_INITIALIZATION_FAILED", reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    invalidCardExpiry = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("INVALID_CARD_EXPIRY", "INVALID_CARD_EXPIRY", reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    purchaseError = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("PURCHASE_ERROR", "PURCHASE_ERROR", reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing read.
        reader.endObject()

        // All properties present: call the primary constructor; otherwise use the
        // synthetic defaults constructor so missing properties get their default values
        return if (mask == 0xFFFFE000.toInt()) {
            // Reached only when mask equals 0xFFFFE000, meaning bits 0 to 12 are all clear. In
            // that case every local holds a non-null value, so the !! assertions cannot fail.
            // Example: a JSON object with all 13 keys starts from -1, clears its 13 low bits and
            // ends at 0xFFFFE000.
            PaymentMessages(
                AUTH_TOKEN_EXPIRED = authTokenExpired!!,
                CANCELLED = cancelled!!,
                CREATE_ORDER_ERROR = createOrderError!!,
                CREATE_SUBSCRIPTION_ERROR = createSubscriptionError!!,
                INVALID_CARD_DETAILS = invalidCardDetails!!,
                INVALID_SHIPPING_ADDRESS = invalidShippingAddress!!,
                INVALID_VPA = invalidVpa!!,
                NETWORK_ERROR = networkError!!,
                PAYMENT_VERIFICATION_FAILED = paymentVerificationFailed!!,
                UNKNOWN_ERROR = unknownError!!,
                RAZORPAY_INITIALIZATION_FAILED = razorpayInitializationFailed!!,
                INVALID_CARD_EXPIRY = invalidCardExpiry!!,
                PURCHASE_ERROR = purchaseError!!
            )
        } else {
            // The parameter list is 13 Strings, then an Int mask and the marker type. This is the
            // shape Kotlin gives the constructor that fills in default values.
            val constructor = constructorRef ?: PaymentMessages::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            // Missing properties are passed as null, and their bits are still set in mask.
            // Example: JSON lacking only CANCELLED leaves mask at 0xFFFFE002, and bit 1 tells the
            // constructor to use the default for CANCELLED and ignore the null. The final null
            // fills the marker slot.
            constructor.newInstance(
                authTokenExpired,
                cancelled,
                createOrderError,
                createSubscriptionError,
                invalidCardDetails,
                invalidShippingAddress,
                invalidVpa,
                networkError,
                paymentVerificationFailed,
                unknownError,
                razorpayInitializationFailed,
                invalidCardExpiry,
                purchaseError,
                mask,
                null
            )
        }
    }

    /**
     * Emits the 13 keys in the same order as options, each value going through the shared String
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMessages?) {
        // Null is refused here rather than written as JSON null. The nullSafe() wrapper named in
        // the message deals with null before this method is ever called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("AUTH_TOKEN_EXPIRED")
        stringAdapter.toJson(writer, value_.AUTH_TOKEN_EXPIRED)

        writer.name("CANCELLED")
        stringAdapter.toJson(writer, value_.CANCELLED)

        writer.name("CREATE_ORDER_ERROR")
        stringAdapter.toJson(writer, value_.CREATE_ORDER_ERROR)

        writer.name("CREATE_SUBSCRIPTION_ERROR")
        stringAdapter.toJson(writer, value_.CREATE_SUBSCRIPTION_ERROR)

        writer.name("INVALID_CARD_DETAILS")
        stringAdapter.toJson(writer, value_.INVALID_CARD_DETAILS)

        writer.name("INVALID_SHIPPING_ADDRESS")
        stringAdapter.toJson(writer, value_.INVALID_SHIPPING_ADDRESS)

        writer.name("INVALID_VPA")
        stringAdapter.toJson(writer, value_.INVALID_VPA)

        writer.name("NETWORK_ERROR")
        stringAdapter.toJson(writer, value_.NETWORK_ERROR)

        writer.name("PAYMENT_VERIFICATION_FAILED")
        stringAdapter.toJson(writer, value_.PAYMENT_VERIFICATION_FAILED)

        writer.name("UNKNOWN_ERROR")
        stringAdapter.toJson(writer, value_.UNKNOWN_ERROR)

        writer.name("RAZORPAY_INITIALIZATION_FAILED")
        stringAdapter.toJson(writer, value_.RAZORPAY_INITIALIZATION_FAILED)

        writer.name("INVALID_CARD_EXPIRY")
        stringAdapter.toJson(writer, value_.INVALID_CARD_EXPIRY)

        writer.name("PURCHASE_ERROR")
        stringAdapter.toJson(writer, value_.PURCHASE_ERROR)

        writer.endObject()
    }

    /**
     * The label Moshi shows when it prints or reports this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PaymentMessages)"
}
