/*
 * Converts TrueCallerVerifyRequest to and from a JSON object with the keys phone,
 * trueCallerPayload, mode and vendor. Strings and the payload are handled by adapters obtained
 * from the Moshi instance. While reading, a bit mask records whether mode and vendor appeared. The
 * object is then built through the primary constructor when both appeared, or otherwise through
 * Kotlin's defaults constructor, which is looked up by reflection and cached. Writing always emits
 * all four keys in that order.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

class TrueCallerVerifyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrueCallerVerifyRequest>() {
    /**
     * Order matters: selectName returns the position in this list, so the branches 0 to 3 in
     * fromJson must match phone, trueCallerPayload, mode and vendor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "trueCallerPayload", "mode", "vendor")

    /**
     * One adapter is shared for the phone, mode and vendor values.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val trueCallerPayloadAdapter: JsonAdapter<TrueCallerPayload> =
        moshi.adapter(TrueCallerPayload::class.java, emptySet(), "trueCallerPayload")

    /**
     * The reflective lookup is paid only on the first read that lacks mode or vendor, and volatile
     * makes the cached constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TrueCallerVerifyRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrueCallerVerifyRequest)"

    override fun fromJson(reader: JsonReader): TrueCallerVerifyRequest {
        var phoneNumber: String? = null
        var trueCallerPayload: TrueCallerPayload? = null
        var mode: String? = null
        var vendor: String? = null
        // All bits start set, then reading mode clears bit 2 and reading vendor clears bit 3, so a
        // bit still set marks a parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails at once instead of counting as absent.
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone",
                        reader
                    )
                }
                1 -> {
                    trueCallerPayload = trueCallerPayloadAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trueCallerPayload", "trueCallerPayload", reader)
                }
                2 -> {
                    mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    vendor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor", "vendor", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // When every defaulted parameter was read, the primary constructor can be used directly.
        return if (mask0 == 0x00000004.inv() and 0x00000008.inv()) {
            TrueCallerVerifyRequest(
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
                trueCallerPayload = trueCallerPayload ?: throw Util.missingProperty("trueCallerPayload",
                    "trueCallerPayload", reader),
                mode = mode as String,
                vendor = vendor as String
            )
        } else {
            // Example: if only mode is present, mask0 is ~0x4, so bit 3 stays set and the defaults
            // constructor fills in vendor while mode is passed through.
            val localConstructor: Constructor<TrueCallerVerifyRequest> = constructorRef
                ?: TrueCallerVerifyRequest::class.java.getDeclaredConstructor(
                    String::class.java, TrueCallerPayload::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter, and the two required properties still
            // throw if they are absent.
            localConstructor.newInstance(
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
                trueCallerPayload ?: throw Util.missingProperty("trueCallerPayload", "trueCallerPayload",
                    reader),
                mode,
                vendor,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrueCallerVerifyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // All four keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("trueCallerPayload")
        trueCallerPayloadAdapter.toJson(writer, value_.trueCallerPayload)
        writer.name("mode")
        stringAdapter.toJson(writer, value_.mode)
        writer.name("vendor")
        stringAdapter.toJson(writer, value_.vendor)
        writer.endObject()
    }
}
