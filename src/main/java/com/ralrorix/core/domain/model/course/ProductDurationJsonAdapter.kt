/*
 * Reads and writes ProductDuration as a JSON object whose two keys, value and unit, may both be
 * null. fromJson collects the fields in any order and tracks in a bitmask which ones were present.
 * It builds the object directly when both keys appeared, and otherwise through a reflectively
 * found defaults constructor that it caches in constructorRef. toJson always emits both keys, in a
 * fixed order.
 */
package com.ralrorix.core.domain.model.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDurationJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDuration>() {

    /**
     * Index 0 is value and index 1 is unit, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "unit"
    )

    // Cached constructor reference for reflective instantiation
    @Volatile
    private var constructorRef: Constructor<ProductDuration>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductDuration)"

    override fun fromJson(reader: JsonReader): ProductDuration? {
        reader.beginObject()

        var value: Int? = null
        var unit: String? = null

        // Bit 0 is cleared once value is read and bit 1 once unit is read; any bit left set tells
        // the defaults constructor to fill in that parameter.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // JSON null is accepted and counts as present, so it clears the bit just as a
                    // number does.
                    value = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared. For example, a body with
        // only value gives a mask of -2, so the reflective path runs and unit receives its
        // default.
        val result: ProductDuration = if (mask == -4) {
            // All positional params provided — construct directly
            ProductDuration(value, unit)
        } else {
            // Some constructor params have defaults — use reflective constructor with mask
            var ctor = constructorRef
            if (ctor == null) {
                ctor = ProductDuration::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,             // value
                    String::class.java,                    // unit
                    Int::class.javaPrimitiveType,          // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER        // DefaultConstructorMarker
                )
                constructorRef = ctor
            }
            // The trailing null fills the marker parameter, and value or unit left null here is
            // replaced by its default when its bit is still set.
            ctor.newInstance(value, unit, mask, null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: ProductDuration?) {
        // Null input is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }
}
