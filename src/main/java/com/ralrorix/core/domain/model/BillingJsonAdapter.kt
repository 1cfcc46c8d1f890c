/*
 * Reads and writes Billing as a JSON object of four optional string keys for Moshi. fromJson
 * stores each known key and clears its bit in a mask. It uses the primary constructor when all
 * four keys arrived, and a cached, reflected defaults constructor otherwise. toJson writes the
 * four keys in a fixed order through one shared string adapter.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingJsonAdapter(moshi: Moshi) : JsonAdapter<Billing>() {
    /**
     * fromJson fills this on first use. It is volatile so other threads see the cached
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Billing>? = null

    /**
     * Indexes 0 to 3 here select the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("zohoItemId", "zohoItemDescription", "taxId", "sku")

    /**
     * The same adapter is used for all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zohoItemId")

    override fun fromJson(reader: JsonReader): Billing? {
        var nullableStringEx: String? = null
        var nullableStringEx1: String? = null
        var nullableStringEx2: String? = null
        var nullableStringEx3: String? = null
        reader.beginObject()
        // Bits 0 to 3 track which keys were read. A key with a JSON null still clears its bit.
        var mask0: Int = -0x1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableStringEx = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    nullableStringEx1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    nullableStringEx2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    nullableStringEx3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                -1 -> {
                    // Unknown names are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<Billing>? = this.constructorRef
        // 0xfffffff0 is the mask with only the low four bits cleared. Example: an object holding
        // just sku clears bit 3 only, leaving 0xfffffff7, so the defaults constructor sets the
        // other three fields to null.
        return if (mask0 == 0xfffffff0.toInt()) {
            Billing(
                zohoItemId = nullableStringEx,
                zohoItemDescription = nullableStringEx1,
                taxId = nullableStringEx2,
                sku = nullableStringEx3
            )
        } else {
            if (localConstructor == null) {
                // The parameters are the four strings, the Int mask and the marker. The mask
                // passed in selects which defaults apply.
                localConstructor = Billing::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            localConstructor.newInstance(
                nullableStringEx,
                nullableStringEx1,
                nullableStringEx2,
                nullableStringEx3,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Billing?) {
        // Null throws rather than emitting a JSON null.
        val billing =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("zohoItemId")
        this.nullableStringAdapter.toJson(writer, billing.zohoItemId)
        writer.name("zohoItemDescription")
        this.nullableStringAdapter.toJson(writer, billing.zohoItemDescription)
        writer.name("taxId")
        this.nullableStringAdapter.toJson(writer, billing.taxId)
        writer.name("sku")
        this.nullableStringAdapter.toJson(writer, billing.sku)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Billing)"
    }
}
