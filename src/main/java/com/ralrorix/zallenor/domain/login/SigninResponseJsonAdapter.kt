/*
 * Reads and writes SigninResponse as JSON through adapters taken from the given Moshi instance.
 * fromJson collects each key into a local and clears a mask bit when data or details appears. If
 * both appeared, it builds the result with the ordinary constructor; otherwise it uses a cached
 * reflective defaults constructor. toJson writes all five keys in a fixed order.
 */
package com.ralrorix.zallenor.domain.login

import com.ralrorix.core.domain.model.CDSErrorDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SigninResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SigninResponse>() {
    /**
     * The order here fixes the selectName indices: code 0, message 1, data 2, details 3,
     * isRegistered 4. The when branches below depend on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data",
        "details", "isRegistered")

    private val objectAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
        "code")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val dataAdapter: JsonAdapter<OTPResponseData?> =
        moshi.adapter(OTPResponseData::class.java, emptySet(), "data")

    private val detailsAdapter: JsonAdapter<CDSErrorDetails?> =
        moshi.adapter(CDSErrorDetails::class.java, emptySet(), "details")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isRegistered")

    @Volatile
    private var cachedConstructor: Constructor<SigninResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SigninResponse)"

    override fun fromJson(reader: JsonReader): SigninResponse {
        var code: Any? = null
        var message: String? = null
        var data: OTPResponseData? = null
        var details: CDSErrorDetails? = null
        var isRegistered: Boolean? = null
        // Every bit starts set. Bit 2 is cleared when data is read and bit 3 when details is read,
        // so any bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for code throws here as an unexpected null, while a
                    // missing code key throws later as a missing property; a repeated key
                    // overwrites the earlier value.
                    code = objectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                1 -> message = messageAdapter.fromJson(reader)
                2 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    details = detailsAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> isRegistered = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isRegistered", "isRegistered", reader)
            }
        }
        reader.endObject()
        // 0xfffffff3 is all bits set except 4 and 8. Example: data present but details absent
        // leaves mask0 at 0xfffffffb, which does not match, so the reflective path runs with bit 3
        // set and details takes its default.
        return if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set
            SigninResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message,
                data = data,
                details = details,
                isRegistered = isRegistered ?: throw Util.missingProperty("isRegistered",
                    "isRegistered", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = cachedConstructor ?: SigninResponse::class.java
                .getDeclaredConstructor(
                Any::class.java,
                String::class.java,
                OTPResponseData::class.java,
                CDSErrorDetails::class.java,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                message,
                data,
                details,
                isRegistered ?: throw Util.missingProperty("isRegistered",
                    "isRegistered", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Every field is written under its JSON name even when null; whether a null is emitted depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SigninResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        objectAdapter.toJson(writer, value.code)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.name("isRegistered")
        booleanAdapter.toJson(writer, value.isRegistered)
        writer.endObject()
    }
}
