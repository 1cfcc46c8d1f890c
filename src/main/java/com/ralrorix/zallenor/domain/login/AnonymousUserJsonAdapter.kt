package com.ralrorix.zallenor.domain.login

import com.ralrorix.core.AuthTokensModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED FILE, DO NOT EDIT!!!
 *
 * Adapter for serialising [AnonymousUser] into JSON
 */
class AnonymousUserJsonAdapter(moshi: Moshi) : JsonAdapter<AnonymousUser>() {

    private val options : JsonReader.Options = JsonReader.Options.of("anonymousUserId",
                                                                     "anonymousChildId", "tokens")

    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java,
                                                                    emptySet(), "anonymousUserId")

    private val tokensAdapter : JsonAdapter<AuthTokensModel> =
        moshi.adapter(AuthTokensModel::class.java, emptySet(), "tokens")

    /**
     * Parse [AnonymousUser] from JSON
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AnonymousUser {
        var anonymousUserId : String? = null
        var anonymousChildId : String? = null
        var tokens : AuthTokensModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> anonymousUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "anonymousUserId", "anonymousUserId", reader)
                1 -> anonymousChildId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "anonymousChildId", "anonymousChildId", reader)
                2 -> tokens = tokensAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokens",
                                                                                          "tokens",
                                                                                          reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnonymousUser(
            anonymousUserId = anonymousUserId ?: throw Util.missingProperty("anonymousUserId",
                                                                            "anonymousUserId",
                                                                            reader),
            anonymousChildId = anonymousChildId ?: throw Util.missingProperty("anonymousChildId",
                                                                              "anonymousChildId",
                                                                              reader),
            tokens = tokens ?: throw Util.missingProperty("tokens", "tokens", reader)
        )
    }

    /**
     * Serialize [AnonymousUser] to JSON
     */
    override fun toJson(writer : JsonWriter, value : AnonymousUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anonymousUserId")
        stringAdapter.toJson(writer, value.anonymousUserId)
        writer.name("anonymousChildId")
        stringAdapter.toJson(writer, value.anonymousChildId)
        writer.name("tokens")
        tokensAdapter.toJson(writer, value.tokens)
        writer.endObject()
    }

    /**
     * `toString()` helper for the class
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"AnonymousUser"})"
    }
}
