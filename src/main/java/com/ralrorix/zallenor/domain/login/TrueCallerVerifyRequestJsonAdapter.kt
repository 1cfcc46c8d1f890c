package com.ralrorix.zallenor.domain.login

import g.r.a.d0
import g.r.a.g0
import g.r.a.j0.b
import g.r.a.u_2
import g.r.a.z_2
import java.lang.reflect.Constructor

class TrueCallerVerifyRequestJsonAdapter(
    moshi: g0
) : u_2<TrueCallerVerifyRequest>() {
    /**
     * The order of these names fixes the indices the selector in the read loop returns, so a name
     * must never move without its branch moving too.
     */
    private val options: z_2.a = z_2.a.a("phone", "trueCallerPayload", "mode", "vendor")

    private val stringAdapter: u_2<String> =
        moshi.d(String::class.java, emptySet(), "phoneNumber")

    private val trueCallerPayloadAdapter: u_2<TrueCallerPayload> =
        moshi.d(TrueCallerPayload::class.java, emptySet(), "trueCallerPayload")

    @Volatile
    private var constructorRef: Constructor<TrueCallerVerifyRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrueCallerVerifyRequest)"

    override fun a(reader: z_2): TrueCallerVerifyRequest {
        var phoneNumber: String? = null
        var trueCallerPayload: TrueCallerPayload? = null
        var mode: String? = null
        var vendor: String? = null
        // Each set bit marks a constructor parameter left to its default; starting at -1 means
        // every parameter counts as defaulted until read.
        var mask0 = -1
        reader.d()
        while (reader.j()) {
            when (reader.A(options)) {
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.F()
                    reader.H()
                }
                0 -> {
                    // An explicit JSON null for a present key fails at once, naming both the
                    // Kotlin property and the JSON key.
                    phoneNumber = stringAdapter.a(reader) ?: throw b.o("phoneNumber", "phone",
                        reader
                    )
                }
                1 -> {
                    trueCallerPayload = trueCallerPayloadAdapter.a(reader)
                        ?: throw b.o("trueCallerPayload", "trueCallerPayload", reader)
                }
                2 -> {
                    mode = stringAdapter.a(reader) ?: throw b.o("mode", "mode", reader)
                    // Clearing bit 2 records that "mode", the third parameter, was supplied.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    vendor = stringAdapter.a(reader) ?: throw b.o("vendor", "vendor", reader)
                    // Clearing bit 3 records that "vendor", the fourth parameter, was supplied.
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.g()
        // When every defaulted parameter was read, the primary constructor can be used directly.
        return if (mask0 == 0x00000004.inv() and 0x00000008.inv()) {
            TrueCallerVerifyRequest(
                phoneNumber = phoneNumber ?: throw b.h("phoneNumber", "phone", reader),
                trueCallerPayload = trueCallerPayload ?: throw b.h("trueCallerPayload",
                    "trueCallerPayload", reader),
                mode = mode as String,
                vendor = vendor as String
            )
        } else {
            // The reflective lookup is cached; if two threads race, both look it up and the last
            // stored result is kept.
            val localConstructor: Constructor<TrueCallerVerifyRequest> = constructorRef
                ?: TrueCallerVerifyRequest::class.java.getDeclaredConstructor(
                    String::class.java, TrueCallerPayload::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, b.c
                ).also { constructorRef = it }
            // The mask tells this constructor which of mode and vendor to replace with their
            // defaults; the trailing null fills its final marker parameter.
            localConstructor.newInstance(
                phoneNumber ?: throw b.h("phoneNumber", "phone", reader),
                trueCallerPayload ?: throw b.h("trueCallerPayload", "trueCallerPayload",
                    reader),
                mode,
                vendor,
                mask0,
                null
            )
        }
    }

    override fun f(writer: d0, value_: TrueCallerVerifyRequest?) {
        // This adapter never writes null itself, so nullable values need a null-tolerant wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.d()
        writer.l("phone")
        stringAdapter.f(writer, value_.phoneNumber)
        writer.l("trueCallerPayload")
        trueCallerPayloadAdapter.f(writer, value_.trueCallerPayload)
        writer.l("mode")
        stringAdapter.f(writer, value_.mode)
        writer.l("vendor")
        stringAdapter.f(writer, value_.vendor)
        writer.h()
    }
}
