package com.ralrorix.zallenor.domain.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED FILE, DO NOT EDIT!!!
 *
 * Adapter for serialising [DefaultSubscription] into JSON
 */
class DefaultSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultSubscription>() {

    private val options : JsonReader.Options =
        JsonReader.Options.of("defaultAmount", "defaultDuration", "defaultContent", "defaultStatus",
                "defaultPlan")

    private val intAdapter : JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
                                                              emptySet(), "defaultAmount")

    private val stringAdapter : JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "defaultContent")

    /**
     * Parse [DefaultSubscription] from JSON
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader : JsonReader): DefaultSubscription {
        var defaultAmount : Int? = null
        var defaultDuration : Int? = null
        var defaultContent : String? = null
        var defaultStatus : String? = null
        var defaultPlan : String? = "DEFAULT_SUBSCRIPTION"

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> defaultAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultAmount", "defaultAmount", reader)
                1 -> defaultDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultDuration", "defaultDuration", reader)
                2 -> defaultContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultContent", "defaultContent", reader)
                3 -> defaultStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultStatus", "defaultStatus", reader)
                4 -> defaultPlan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultPlan", "defaultPlan", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DefaultSubscription(
            defaultAmount = defaultAmount ?: throw Util.missingProperty("defaultAmount",
                                                                        "defaultAmount", reader),
            defaultDuration = defaultDuration ?: throw Util.missingProperty("defaultDuration",
                                                                            "defaultDuration",
                                                                            reader),
            defaultContent = defaultContent ?: throw Util.missingProperty("defaultContent",
                                                                          "defaultContent", reader),
            defaultStatus = defaultStatus ?: throw Util.missingProperty("defaultStatus",
                                                                        "defaultStatus", reader),
            defaultPlan = defaultPlan ?: "DEFAULT_SUBSCRIPTION"
        )
    }

    /**
     * Serialize [DefaultSubscription] to JSON
     */
    override fun toJson(writer : JsonWriter, value : DefaultSubscription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultAmount")
        intAdapter.toJson(writer, value.defaultAmount)
        writer.name("defaultDuration")
        intAdapter.toJson(writer, value.defaultDuration)
        writer.name("defaultContent")
        stringAdapter.toJson(writer, value.defaultContent)
        writer.name("defaultStatus")
        stringAdapter.toJson(writer, value.defaultStatus)
        writer.name("defaultPlan")
        stringAdapter.toJson(writer, value.defaultPlan)
        writer.endObject()
    }

    /**
     * `toString()` helper for the class
     */
    override fun toString() : String = "GeneratedJsonAdapter(${"DefaultSubscription"})"
}
