/*
 * Maps SignUpUser to and from JSON using one String adapter for all three fields. The id key maps
 * to firebaseUserId in both directions. No field is required, so fromJson never fails on a missing
 * or null key.
 */
package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "phone", "email")

    /**
     * Typed String? so null passes through unchecked, unlike the required adapters elsewhere in
     * this package.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firebaseUserId")

    override fun fromJson(reader: JsonReader): SignUpUser {
        var firebaseUserIdValue:String? = null
        var phoneValue:String? = null
        var emailValue: String?= null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key and an explicit null both leave the field null, and a repeated key
                // keeps its last value.
                0 -> firebaseUserIdValue = this.stringAdapter.fromJson(reader)
                1 -> phoneValue = this.stringAdapter.fromJson(reader)
                2 -> emailValue = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SignUpUser(
            firebaseUserId = firebaseUserIdValue,
            phone = phoneValue,
            email = emailValue
        )
    }

    override fun toJson(writer: JsonWriter, value: SignUpUser?) {
        // Null input throws; use nullSafe() to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under id to mirror the read side.
        writer.name("id")
        this.stringAdapter.toJson(writer, value.firebaseUserId)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value.phone)
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignUpUser)"
}
