/*
 * Converts AuthTokensModel to and from JSON with Moshi, using the property names as JSON keys.
 * fromJson collects the four values into nullable locals while walking the object, skips unknown
 * keys, and checks the required ones only after endObject, since none has a default. toJson writes
 * all four keys in a fixed order. One String adapter serves the three required fields, and a
 * second, typed as nullable, serves refreshExpireAt.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * AuthTokensModel JSON adapter.
 */
internal class AuthTokensModelJsonAdapter(moshi: Moshi) : JsonAdapter<AuthTokensModel>() {  
    
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
    "accessExpireAt", "refreshToken", "refreshExpireAt")
    
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    
    
    /**
     * Declared nullable so that an explicit null for refreshExpireAt passes through instead of
     * raising unexpectedNull.
     */
    private val refreshExpireAtAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "refreshExpireAt")
    
    override fun fromJson(reader: JsonReader): AuthTokensModel {
        reader.beginObject()
    
        var accessToken: String? = null
        var accessExpireAt: String? = null
        var refreshToken: String? = null
        var refreshExpireAt: String? = null
    
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here with unexpectedNull, and a key
                // repeated in the object overwrites the earlier value.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> accessExpireAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessExpireAt", "accessExpireAt", reader)
                2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                3 -> refreshExpireAt = refreshExpireAtAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"accessToken":"a","accessExpireAt":"b"} reaches here with refreshToken
        // null, so missingProperty is thrown, while a null refreshExpireAt is accepted as is.
        return AuthTokensModel(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            accessExpireAt = accessExpireAt ?: throw Util.missingProperty("accessExpireAt", "accessExpireAt", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            refreshExpireAt = refreshExpireAt
        )
    }
    
    override fun toJson(writer: JsonWriter, value: AuthTokensModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("accessExpireAt")
        stringAdapter.toJson(writer, value.accessExpireAt)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("refreshExpireAt")
        refreshExpireAtAdapter.toJson(writer, value.refreshExpireAt)
        writer.endObject()
    }
       
    override fun toString(): String = "GeneratedJsonAdapter(AuthTokensModel)"
}
