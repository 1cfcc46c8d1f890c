/*
 * Converts OTPResponseData to and from JSON with Moshi. Reading matches each key against a fixed
 * option table and decodes its value with a per-type delegate adapter. It also records in a bit
 * mask which defaulted fields arrived, and skips unknown keys. The mask then picks either the
 * primary constructor or Kotlin's defaults constructor, which is found by reflection and cached.
 * Writing emits all seven keys in a fixed order.
 */
package com.ralrorix.zallenor.domain.login

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class OTPResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<OTPResponseData>() {
    /**
     * selectName returns an index into this list, so its order must match the branches 0 to 6 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("staticOTP", "otp",
            "requestId", "tokens", "user", "child", "subscription")

    /**
     * javaObjectType requests the boxed Boolean adapter so the value can be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "staticOTP")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "otp")

    private val nullableTokensAdapter: JsonAdapter<Tokens?> = moshi.adapter(Tokens::class.java, emptySet(), "tokens")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "user")

    private val nullableListOfNullableChildAdapter: JsonAdapter<List<Child>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Child::class.java), emptySet(), "children")

    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
            moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    @Volatile
    private var constructorRef: Constructor<OTPResponseData>? = null
    override fun fromJson(reader: JsonReader): OTPResponseData {
        var result: OTPResponseData
        reader.beginObject()
        // All bits start set, meaning use the default; reading a key clears the bit of its
        // parameter position: requestId 2, tokens 3, user 4, children 5, subscription 6.
        var mask = -1
        var staticOTP: Boolean? = null
        var otpResponse: String? = null
        var requestId: String? = null
        var tokens: Tokens? = null
        var user: User? = null
        var children: List<Child>? = null
        var subscription: Subscription? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // staticOTP
                    staticOTP = booleanAdapter.fromJson(reader)
                }

                1 -> {
                    // otp
                    otpResponse = stringAdapter.fromJson(reader)
                }

                2 -> {
                    // requestId
                    requestId = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as provided.
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    // tokens
                    tokens = nullableTokensAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    // user
                    user = nullableUserAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    // child
                    children = nullableListOfNullableChildAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    // subscription
                    subscription = nullableSubscriptionAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects and arrays, keeping the reader on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -125 is -1 minus 4+8+16+32+64, so all five defaulted fields arrived; a body lacking only
        // tokens leaves -117 and takes the reflective path.
        if (mask == -125) {
            // All parameters with defaults are provided, invoke the primary constructor.
            result = OTPResponseData(otp = otpResponse, staticOTP = staticOTP, requestId = requestId, tokens = tokens,
                    user = user, children = children, subscription = subscription)
        } else {
            // There are default parameters, use the Constructor that accepts a mask.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types must match the synthetic constructor exactly: the seven fields,
                // then the int mask, then DefaultConstructorMarker.
                localConstructor = OTPResponseData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        String::class.java, String::class.java, Tokens::class.java, User::class.java,
                        List::class.java, Subscription::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Parameters whose bit is still set receive their declared defaults; the marker
            // argument is null.
            result = localConstructor.newInstance(staticOTP, otpResponse, requestId, tokens, user, children, subscription,
                    mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, otpResponse: OTPResponseData?) {
        // A null value fails here with NullPointerException before anything is written.
        Objects.requireNonNull(otpResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("staticOTP")
        booleanAdapter.toJson(writer, otpResponse?.staticOTP)
        writer.name("otp")
        stringAdapter.toJson(writer, otpResponse?.otp)
        writer.name("requestId")
        stringAdapter.toJson(writer, otpResponse?.requestId)
        writer.name("tokens")
        nullableTokensAdapter.toJson(writer, otpResponse?.tokens)
        writer.name("user")
        nullableUserAdapter.toJson(writer, otpResponse?.user)
        // children goes out under "child", matching the key fromJson reads.
        writer.name("child")
        nullableListOfNullableChildAdapter.toJson(writer, otpResponse?.children)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, otpResponse?.subscription)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OTPResponseData)"
    }

}
