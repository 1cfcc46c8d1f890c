/*
 * Converts an UpdateUserProfileRequest to and from JSON. fromJson collects the four keys and uses
 * mask0 to track whether type was present. If type was read, it calls the primary constructor
 * directly. Otherwise it calls the Kotlin default-argument constructor through reflection, caches
 * that constructor in constructorRef, and lets "parent" fill in type. toJson writes all four keys,
 * with email under emailId.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserProfileRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phone", "emailId", "name", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * The nullable adapter lets an explicit null for emailId or name decode to null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<UpdateUserProfileRequest>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(UpdateUserProfileRequest)"

    public override fun fromJson(reader: JsonReader): UpdateUserProfileRequest {
        reader.beginObject()
        var phone: String? = null
        var email: String? = null
        var name: String? = null
        var type: String? = null
        // All bits start set. Bit 3 (value 8) stands for type, the fourth parameter, and is
        // cleared once type is read. A bit that is still set tells the default constructor to use
        // that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                // A missing key and an explicit null both leave email null, so they cannot be told
                // apart afterwards.
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means every parameter that has a default was supplied, and type is the only
        // one. The cast is sound because the bit is cleared only after a non-null type has been
        // assigned.
        if (mask0 == 0xfffffff7.toInt()) {
            return UpdateUserProfileRequest(
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                email = email,
                name = name,
                type = type as String
            )
        } else {
            // With type absent, mask0 stays -1. For example, {"phone":"1"} becomes
            // newInstance("1", null, null, null, -1, null), and the set bit makes the constructor
            // substitute "parent"; the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            var constructorRef: Constructor<UpdateUserProfileRequest>? = this.constructorRef
            if (constructorRef == null) {
                // The parameter types must match the default-argument constructor exactly: four
                // Strings, an Int mask and the marker. Any change to the class's fields has to be
                // mirrored here.
                constructorRef = UpdateUserProfileRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // phone is checked before the reflective call so that a missing phone raises
            // missingProperty.
            return constructorRef!!.newInstance(
                    phone ?: throw Util.missingProperty("phone", "phone", reader),
                    email, name, type, mask0, null)
        }
    }

    /**
     * A null email or name is passed to the nullable adapter rather than being rejected.
     */
    public override fun toJson(writer: JsonWriter, value_: UpdateUserProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("emailId")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
