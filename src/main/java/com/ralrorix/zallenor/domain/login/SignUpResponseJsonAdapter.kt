/*
 * Reads and writes SignUpResponse for Moshi, handing the two nested objects to adapters fetched
 * once from the Moshi instance. fromJson accepts the keys in any order, skips unknown ones and
 * builds the response only after the object closes. toJson writes both keys in a fixed order.
 */
package com.ralrorix.zallenor.domain.login

import com.ralrorix.core.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SignUpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpResponse>() {
    /**
     * selectName returns 0 for user and 1 for defaultSubscription, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "defaultSubscription")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java,emptySet(), "user")

    private val defaultSubscriptionAdapter: JsonAdapter<DefaultSubscription> = moshi.adapter(DefaultSubscription::class.java,emptySet(),"defaultSubscription")

    override fun fromJson(reader: JsonReader): SignUpResponse {
        var userValue:User ?= null
        var defaultSubscriptionValue:DefaultSubscription ?= null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Both fields are required. An explicit JSON null fails at once with
                // unexpectedNull, while an absent key fails at construction with missingProperty.
                0 -> userValue = this.userAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user", reader)
                1 -> defaultSubscriptionValue = this.defaultSubscriptionAdapter.fromJson(reader) ?: throw unexpectedNull("defaultSubscription", "defaultSubscription", reader)
            }
        }
        reader.endObject()
        return SignUpResponse(
            user = userValue ?: throw missingProperty("user", "user", reader),
            defaultSubscription = defaultSubscriptionValue ?: throw missingProperty("defaultSubscription", "defaultSubscription", reader)


        )
    }

    override fun toJson(writer: JsonWriter, value: SignUpResponse?) {
        // A null response throws instead of writing JSON null; wrap with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        this.userAdapter.toJson(writer, value.user)
        writer.name("defaultSubscription")
        this.defaultSubscriptionAdapter.toJson(writer, value.defaultSubscription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignUpResponse)"
}
