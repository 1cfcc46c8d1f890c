/*
 * Reads and writes an UpdateUserProfileResponse as a JSON object with one user key, whose value
 * goes through the UpdateUserProfileRequest adapter. The nested user therefore follows the same
 * rules: phone is required and type defaults to "parent". Unknown keys are skipped, and a null or
 * missing user throws.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserProfileResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user")

    /**
     * The adapter is resolved from Moshi once, so whichever adapter Moshi has registered for
     * UpdateUserProfileRequest handles every nested user.
     */
    private val requestAdapter: JsonAdapter<UpdateUserProfileRequest> =
        moshi.adapter(UpdateUserProfileRequest::class.java, emptySet(), "user")

    public override fun toString(): String = "GeneratedJsonAdapter(UpdateUserProfileResponse)"

    public override fun fromJson(reader: JsonReader): UpdateUserProfileResponse {
        reader.beginObject()
        var user: UpdateUserProfileRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> user = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
            }
        }
        reader.endObject()
        // A user that is still null here means the key never appeared, so missingProperty throws.
        return UpdateUserProfileResponse(
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateUserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        // The nested user is written with the request adapter, so it uses emailId for email just
        // as requests do.
        requestAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
