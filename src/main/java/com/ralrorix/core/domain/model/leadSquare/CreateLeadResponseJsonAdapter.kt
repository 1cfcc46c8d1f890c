/*
 * Converts CreateLeadResponse to and from a JSON object with two optional map fields, newLead and
 * updatedLead. fromJson accepts the fields in any order and records in a bit mask which ones
 * appeared. It then builds the object directly when both appeared, or otherwise through a cached
 * reflective constructor that supplies defaults for the absent ones. toJson writes both fields
 * back through the same shared map adapter.
 */
package com.ralrorix.core.domain.model.leadSquare

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CreateLeadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateLeadResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("newLead", "updatedLead")

    /**
     * One adapter serves both fields; the "newLead" argument only names the property in Moshi's
     * error messages.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "newLead")

    /**
     * Filled on the first reflective build and reused afterwards; concurrent first calls may each
     * look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CreateLeadResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CreateLeadResponse)"

    override fun fromJson(reader: JsonReader): CreateLeadResponse {
        reader.beginObject()
        // Each bit stays set while its defaulted property has not been read.
        var mask0 = -1
        var newLead: Map<String, Any>? = null
        var updatedLead: Map<String, Any>? = null
        while (reader.hasNext()) {
            // selectName gives the field's index in options, or -1 for any name not listed, whose
            // value is then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    newLead = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed instead of the
                    // property's default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    updatedLead = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Matches only when bits 0 and 1 are both cleared; for example, JSON with only newLead
        // leaves 0xFFFFFFFE and takes the reflective path.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CreateLeadResponse(
                    newLead = newLead,
                    updatedLead = updatedLead
            )
        } else {
            // This constructor takes an extra Int mask and a marker, and uses the declared default
            // for each property whose bit is still set.
            val localConstructor: Constructor<CreateLeadResponse> = this.constructorRef ?:
            CreateLeadResponse::class.java.getDeclaredConstructor(Map::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    newLead,
                    updatedLead,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateLeadResponse?) {
        // Null values must be handled by a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newLead")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newLead)
        writer.name("updatedLead")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.updatedLead)
        writer.endObject()
    }
}
