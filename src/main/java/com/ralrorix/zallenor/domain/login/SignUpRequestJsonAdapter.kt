/*
 * Converts SignUpRequest to and from JSON for Moshi. fromJson reads the nine known keys in any
 * order and holds each value in a local. For certain properties it also clears a bit in a mask. If
 * all of those were present, it calls the constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection, which it caches in constructorRef. Unknown keys
 * are skipped, and a repeated key keeps its last value.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SignUpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpRequest>() {
    /**
     * selectName returns the index in this list, so the when branches in fromJson must follow the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "type", "name",
        "email", "child", "referredBy", "firebaseUid", "anonymousUserId", "anonymousChildId")

    /**
     * Both string adapters come from the same String lookup. Only the null checks in fromJson make
     * one of them required.
     */
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val childAdapter: JsonAdapter<SignUpChild> = moshi.adapter(SignUpChild::class.java,emptySet(),"child")

    @Volatile
    private var constructorRef: Constructor<SignUpRequest>? = null

    override fun fromJson(reader: JsonReader): SignUpRequest {
        reader.beginObject()
        // Starts with all bits set. Kotlin's default-argument constructor reads a set bit as "use
        // the default". Reading a tracked key clears its bit: type bit 1, name 2, email 3,
        // referredBy 5, anonymousUserId 7, anonymousChildId 8.
        var mask = -1
        var phoneValue: String? = null
        var typeValue: String? = null
        var nameValue: String? = null
        var emailValue: String? = null
        var childValue: SignUpChild? = null
        var referredByValue: String? = null
        var firebaseUid: String? = null
        var anonymousUserId: String? = null
        var anonymousChildId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // phone clears no bit. A JSON null fails here, and an absent key fails later with
                // missingProperty.
                0 -> phoneValue = requiredStringAdapter.fromJson(reader) ?: throw unexpectedNull("phone", "phone", reader)
                1 -> {
                    typeValue = requiredStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("type", "type", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null still counts as present, so the bit is cleared and null is
                    // passed instead of a default.
                    nameValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    emailValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    childValue = childAdapter.fromJson(reader)
                        ?: throw unexpectedNull("child", "child", reader)
                }
                5 -> {
                    referredByValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    firebaseUid = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    anonymousUserId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    anonymousChildId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }


            }
        }
        reader.endObject()

        // Every defaulted property was present: call the primary constructor directly
        return if (mask == 0xfffffe51.toInt()) {
            // The cast of typeValue holds here because bit 1 is cleared only after a non-null type
            // was read.
            SignUpRequest(
                phone = phoneValue ?: throw missingProperty("phone", "phone", reader),
                type = typeValue as String,
                name = nameValue,
                email= emailValue,
                child = childValue ?: throw missingProperty("child","child",reader),
                referredBy = referredByValue,
                firebaseUid = firebaseUid,
                anonymousUserId = anonymousUserId,
                anonymousChildId = anonymousChildId
            )
        } else {
            // The nine property types plus the Int mask and the marker class select the synthetic
            // default-argument constructor.
            val localConstructor: Constructor<SignUpRequest> = this.constructorRef
                ?: SignUpRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SignUpChild::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker slot. The mask makes every parameter whose bit is
            // still set take its default.
            localConstructor.newInstance(
                phoneValue ?: throw missingProperty("phone", "phone", reader),
                typeValue,
                nameValue,
                emailValue,
                childValue ?: throw missingProperty("child", "child", reader),
                referredByValue,
                firebaseUid,
                anonymousUserId,
                anonymousChildId,
                mask,
                null
            )
        }

    }

    /**
     * A null value throws instead of writing JSON null. Wrap the adapter with nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        this.requiredStringAdapter.toJson(writer, value.phone)
        writer.name("type")
        this.requiredStringAdapter.toJson(writer, value.type)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("child")
        this.childAdapter.toJson(writer,value.child)
        writer.name("referredBy")
        this.nullableStringAdapter.toJson(writer, value.referredBy)
        writer.name("firebaseUid")
        this.nullableStringAdapter.toJson(writer,value.firebaseUid)
        writer.name("anonymousUserId")
        this.nullableStringAdapter.toJson(writer, value.anonymousUserId)
        writer.name("anonymousChildId")
        this.nullableStringAdapter.toJson(writer, value.anonymousChildId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignUpRequest)"
}
