/*
 * Moshi adapter that converts AddOns to and from a JSON object with the keys isPaid and id.
 * fromJson accepts the keys in any order through selectName and records in a bit mask which fields
 * appeared. When both fields appeared it calls the primary constructor; otherwise it calls the
 * cached default-argument constructor. toJson always writes both keys.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddOnsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddOns>() {
    /**
     * selectName returns the index of a key in this list: 0 for isPaid, 1 for id, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPaid",
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isPaid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Looked up by reflection on the first partial object and then reused; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<AddOns>? = null

    public override fun fromJson(reader: JsonReader): AddOns {
        var _reader: JsonReader = reader
        var isPaid: Boolean? = false
        var id: String? = null
        // Each bit is cleared once its field has been read
        var mask0 = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key keeps its last value.
                    isPaid = this.booleanAdapter.fromJson(_reader) ?: throw
                            Util.unexpectedNull("isPaid", "isPaid", _reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    id = this.stringAdapter.fromJson(_reader) ?: throw
                            Util.unexpectedNull("id", "id", _reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Clearing bits 0 and 1 from -1 leaves -4, so this branch runs only when both keys
        // appeared; with only id present the mask is -3.
        if (mask0 == -4) {
            return AddOns(
                isPaid = isPaid as Boolean,
                id = id as String
            )
        } else {
            // Missing fields fall back to the constructor defaults
            val localConstructor: Constructor<AddOns> = this.constructorRef
                ?: AddOns::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask's remaining set bits tell the constructor which arguments to replace with
            // their defaults, so values passed for missing fields are ignored.
            return localConstructor.newInstance(isPaid, id, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AddOns?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPaid")
        this.booleanAdapter.toJson(writer, value_.isPaid)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AddOns").append(')')
    }
}
