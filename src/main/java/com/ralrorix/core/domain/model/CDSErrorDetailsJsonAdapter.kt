/*
 * Reads and writes CDSErrorDetails as a JSON object with the keys "field" and "message", both
 * nullable strings handled by one shared string adapter. fromJson walks the object and clears one
 * bit of a mask for each known key it sees. If both keys were present it calls the two-argument
 * constructor directly. Otherwise it passes the mask to a constructor found by reflection, so that
 * missing properties take their defaults.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CDSErrorDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CDSErrorDetails>() {
    /**
     * The order of these names fixes the indexes 0 and 1 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "message")
    
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "field")
    
    /**
     * The reflective lookup is cached, and volatile makes the cached value visible across threads.
     * Two threads may both look it up, but each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CDSErrorDetails>? = null
    
    override fun toString(): String = "GeneratedJsonAdapter(CDSErrorDetails)"
    
    override fun fromJson(reader: JsonReader): CDSErrorDetails {
        var field: String? = null
        var message: String? = null
        reader.beginObject()
        // Starts with all bits set. Reading "field" clears bit 0 (giving -2) and reading "message"
        // clears bit 1 (giving -4).
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    field = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys have their name and value skipped so the reader stays on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were read. With only "field" present the mask stays -2, so bit 1
        // still marks message as defaulted.
        if (mask0 == -4) {
            return CDSErrorDetails(field, message)
        }
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // This looks up a constructor taking both strings, the int mask and the marker type;
            // getDeclaredConstructor throws if the class has none.
            localConstructor = com.ralrorix.core.domain.model.CDSErrorDetails::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(field, message, mask0, null)
    }
    
    override fun toJson(writer: JsonWriter, value_: CDSErrorDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        this.nullableStringAdapter.toJson(writer, value_.field)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
