/*
 * Reads and writes SignInResponse as JSON through Moshi, handing each property to a child adapter
 * resolved from the given Moshi instance. The list adapter is built for List<LiveChild> through a
 * parameterized type. fromJson requires error, message and parent, and throws a missing-property
 * error if any of them is absent; childProfiles is optional. A bit mask records whether
 * childProfiles was read, and it decides between the ordinary constructor and a cached reflective
 * defaults constructor. toJson emits all four properties in declaration order.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as MoshiTypes

import java.lang.reflect.Constructor

class SignInResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignInResponse>() {
    /**
     * This order fixes what selectName returns: 0 is error, 1 is message, 2 is childProfiles and 3
     * is parent.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "error",
            "message",
            "childProfiles",
            "parent",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "error",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )
    /**
     * The parameterized type lets Moshi resolve an element adapter for LiveChild instead of
     * treating the list as raw.
     */
    private val childProfilesAdapter: JsonAdapter<List<LiveChild>> =
        moshi.adapter(
            MoshiTypes.newParameterizedType(
                List::class.java,
                LiveChild::class.java,
            ),
            emptySet(),
            "childProfiles",
        )
    private val parentAdapter: JsonAdapter<Parent> =
        moshi.adapter(
            Parent::class.java,
            emptySet(),
            "parent",
        )
    /**
     * Resolved on the first response that lacks childProfiles and reused afterwards; volatile
     * publishes it to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<SignInResponse>? = null

    override fun fromJson(reader: JsonReader): SignInResponse {
        // Required fields start as null so their absence can be detected after the loop, while an
        // explicit JSON null is rejected earlier by unexpectedNull.
        var error: Boolean? = null
        var message: String? = null
        var childProfiles: List<LiveChild>? = null
        var parent: Parent? = null
        // Only bit 2 is ever cleared, because childProfiles is the one parameter with a default;
        // the other bits stay set and the defaults constructor ignores them.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value_ =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("error", "error", reader)
                    // Required fields leave the mask untouched, and repeated names overwrite
                    // earlier values.
                    error = value_
                }
                1 -> {
                    val value_ =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                    message = value_
                }
                2 -> {
                    val value_ =
                        childProfilesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "childProfiles",
                                "childProfiles",
                                reader,
                            )
                    childProfiles = value_
                    // 4.inv() clears bit 2, recording that childProfiles came from the JSON.
                    mask = mask and 4.inv()
                }
                3 -> {
                    val value_ =
                        parentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("parent", "parent", reader)
                    parent = value_
                }
                -1 -> {
                    // Unrecognized names and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: SignInResponse
        // Every parameter with a default value was read, so the primary constructor can be used.
        if (mask == -5) {
            // -1 & ~4 is -5, so this branch runs only when childProfiles was present, which makes
            // its !! safe; the required fields are still checked one by one.
            result =
                SignInResponse(
                    error =
                        @Suppress("USELESS_CAST")
                        (error as Boolean?) ?: throw Util.missingProperty(
                            "error",
                            "error",
                            reader,
                        ),
                    message =
                        @Suppress("USELESS_CAST")
                        (message as String?)
                            ?: throw Util.missingProperty(
                                "message",
                                "message",
                                reader,
                            ),
                    childProfiles = childProfiles!!,
                    parent =
                        @Suppress("USELESS_CAST")
                        (parent as Parent?)
                            ?: throw Util.missingProperty(
                                "parent",
                                "parent",
                                reader,
                            ),
                )
        } else {
            // Without childProfiles the mask keeps bit 2 set, so the synthetic constructor
            // substitutes emptyList() for the null passed below. Example: JSON with only error,
            // message and parent leaves the mask at -1 and yields an empty childProfiles.
            val localConstructor: Constructor<SignInResponse> =
                this.cachedConstructor
                    ?: SignInResponse::class.java
                        .getDeclaredConstructor(
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            List::class.java,
                            Parent::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.cachedConstructor = it }
            // The missingProperty checks run before the reflective call, so a response lacking a
            // required field fails with an error naming that JSON property.
            result =
                localConstructor.newInstance(
                    @Suppress("USELESS_CAST")
                    (error as Boolean?) ?: throw Util.missingProperty(
                        "error",
                        "error",
                        reader,
                    ),
                    @Suppress("USELESS_CAST")
                    (message as String?)
                        ?: throw Util.missingProperty(
                            "message",
                            "message",
                            reader,
                        ),
                    childProfiles,
                    @Suppress("USELESS_CAST")
                    (parent as Parent?)
                        ?: throw Util.missingProperty(
                            "parent",
                            "parent",
                            reader,
                        ),
                    mask,
                    // DefaultConstructorMarker
                    null,
                )
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: SignInResponse?,
    ) {
        // Null is refused; wrap the adapter with nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("error")
        booleanAdapter.toJson(
            writer,
            value.error,
        )
        writer.name("message")
        stringAdapter.toJson(
            writer,
            value.message,
        )
        writer.name("childProfiles")
        childProfilesAdapter.toJson(
            writer,
            value.childProfiles,
        )
        writer.name("parent")
        parentAdapter.toJson(
            writer,
            value.parent,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignInResponse)"
}
