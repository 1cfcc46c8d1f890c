package com.ralrorix.core.domain.model.books

import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi
import g.r.a.j0.Util
import java.lang.reflect.Constructor

internal class PricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Prices>() {
    private val options: JsonReader.Options = JsonReader.Options.of("digital", "printed")

    private val mapOfStringWorksheetPriceAdapter: JsonAdapter<Map<String, WorksheetPrice>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            WorksheetPrice::class.java), emptySet(), "digital")

    @Volatile
    private var constructorRef: Constructor<Prices>? = null

    override fun fromJson(reader: JsonReader): Prices {
        var digital: Map<String, WorksheetPrice>? = null
        var printed: Map<String, WorksheetPrice>? = null
        // Every bit starts set; bit 0 is cleared when "digital" is read and bit 1 when "printed"
        // is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected even though the property has a default,
                    // since the type is non-null.
                    digital = mapOfStringWorksheetPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digital",
                        "digital", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    printed = mapOfStringWorksheetPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printed",
                        "printed", reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both fields came from JSON and the plain
        // constructor can be used.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters present, invoke the constructor.
            Prices(digital!!, printed!!)
        } else {
            // With a field missing, the synthetic default constructor receives the mask; its set
            // bits tell it which defaults to apply, e.g. mask -2 keeps digital and defaults
            // printed to an empty map.
            val localConstructor: Constructor<Prices>? = constructorRef
                ?: Prices::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching the constructor avoids repeated reflective lookups; a race only
                    // repeats the lookup, and @Volatile makes the stored reference visible to
                    // other threads.
                    constructorRef = it
                }
            // Reflective call with primitive mask parameter
            localConstructor!!.newInstance(
            digital,
            printed,
            mask,
            /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Prices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("digital")
        // Both maps share one adapter, since they have the same parameterized type.
        mapOfStringWorksheetPriceAdapter.toJson(writer, value.digital)
        writer.name("printed")
        mapOfStringWorksheetPriceAdapter.toJson(writer, value.printed)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Prices").append(')')
    }
}
