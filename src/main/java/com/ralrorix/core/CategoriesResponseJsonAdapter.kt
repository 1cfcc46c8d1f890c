/*
 * Converts JSON objects to CategoriesResponse values and back, using Moshi adapters for the "code"
 * string and the "response" object. Reading records in a bit mask which of the two keys appeared.
 * When both keys appear, the primary constructor is called. Otherwise Kotlin's default-filling
 * constructor is found once by reflection, cached, and passed the mask. Writing always emits both
 * keys, "code" first.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesResponse>() {
    /**
     * The option order fixes the indexes: 0 is "code", 1 is "response", and selectName gives -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "response")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val responseAdapter: JsonAdapter<CategoryResponseObject> =
        moshi.adapter(CategoryResponseObject::class.java, emptySet(), "response")

    /**
     * Volatile lets one thread see a constructor cached by another; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoriesResponse>? = null

    override fun fromJson(reader: JsonReader): CategoriesResponse {
        // Each property read clears its bit; bits still set mark properties left to their defaults.
        var mask0 = -1
        var code: String? = null
        var response: CategoryResponseObject? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    response = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
                            "response", reader)

                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both keys were read and no default is
        // needed.
        if (mask0 == -4) {
            return CategoriesResponse(
                code = code as String,
                response = response as CategoryResponseObject
            )
        } else {
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The Int parameter takes the mask and the marker slot gets null. Each set bit
                // makes that property use its default. For example, if only "code" was read the
                // mask is -2, bit 1 is still set, and response gets its empty-map default.
                localConstructorRef = CategoriesResponse::class.java.getDeclaredConstructor(String::class.java,
                        CategoryResponseObject::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructorRef
            }
            return localConstructorRef.newInstance(code, response, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoriesResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("response")
        responseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CategoriesResponse").append(')')
    }
}
