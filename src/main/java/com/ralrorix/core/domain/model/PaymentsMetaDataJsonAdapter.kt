/*
 * Converts PaymentsMetaData to and from a JSON object with thirteen keys, using three delegate
 * adapters chosen by field type: nullable String, Any? and boxed Int. Reading fills one local per
 * key in a single pass and leaves absent keys null. Because every constructor parameter is
 * nullable, the object is built directly, with no presence mask or reflection. Writing emits all
 * thirteen keys in the same order as the options list.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentsMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentsMetaData>() {

    /* --- adapters --- */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "displayName",
            "durationUnit",
            "durationValue",
            "email",
            "expiryDate",
            "itemDescription",
            "itemId",
            "itemName",
            "lastName",
            "phone",
            "batchId",
            "childId",
            "courseId")

    /**
     * Shared by all ten String fields; the name argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Moshi's standard Object adapter reads numbers as Double, objects as Map and arrays as List,
     * so "durationValue": 3 becomes 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "durationValue")

    /**
     * javaObjectType asks for boxed Integer, so JSON null yields null instead of failing; batchId
     * and courseId share it, and a fractional number such as 1.5 is rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "batchId")

    /* ------------------------------------------------------------------ */
    /* parse                                                               */
    /* ------------------------------------------------------------------ */
    override fun fromJson(reader: JsonReader): PaymentsMetaData {
        reader.beginObject() // begin-object

        // Every local starts null, so a key missing from the JSON stays null in the result.
        var displayName:     String? = null
        var durationUnit:    String? = null
        var durationValue:   Any?    = null
        var email:           String? = null
        var expiryDate:      String? = null
        var itemDescription: String? = null
        var itemId:          String? = null
        var itemName:        String? = null
        var lastName:        String? = null
        var phone:           String? = null
        var batchId:         Int?    = null
        var childId:         String? = null
        var courseId:        Int?    = null

        while (reader.hasNext()) {
            // The returned index points into options, so these branch numbers must follow that
            // list's order; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0  -> displayName     = nullableStringAdapter.fromJson(reader)
                1  -> durationUnit    = nullableStringAdapter.fromJson(reader)
                2  -> durationValue   = nullableAnyAdapter.fromJson(reader)
                3  -> email           = nullableStringAdapter.fromJson(reader)
                4  -> expiryDate      = nullableStringAdapter.fromJson(reader)
                5  -> itemDescription = nullableStringAdapter.fromJson(reader)
                6  -> itemId          = nullableStringAdapter.fromJson(reader)
                7  -> itemName        = nullableStringAdapter.fromJson(reader)
                8  -> lastName        = nullableStringAdapter.fromJson(reader)
                9  -> phone           = nullableStringAdapter.fromJson(reader)
                10 -> batchId         = nullableIntAdapter.fromJson(reader)
                11 -> childId         = nullableStringAdapter.fromJson(reader)
                12 -> courseId        = nullableIntAdapter.fromJson(reader)
                -1 -> {               // unknown name -> skip
                    // Discards the unknown key and then its whole value, nested objects included,
                    // so the reader stays aligned on the next name.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject() // end-object

        // Arguments are positional and must match the data class parameter order exactly; the
        // types alone would not catch swapping two String fields.
        return PaymentsMetaData(
            displayName,
            durationUnit,
            durationValue,
            email,
            expiryDate,
            itemDescription,
            itemId,
            itemName,
            lastName,
            phone,
            batchId          ,
            childId,
            courseId)
    }

    /* ------------------------------------------------------------------ */
    /* write                                                               */
    /* ------------------------------------------------------------------ */
    override fun toJson(writer: JsonWriter, value: PaymentsMetaData?) {
        // A null top-level value is rejected here; callers that need nulls must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("displayName");     nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("durationUnit");    nullableStringAdapter.toJson(writer, value.durationUnit)
        // Written through the Object adapter, which serializes according to the value's runtime
        // type.
        writer.name("durationValue");   nullableAnyAdapter.toJson(writer, value.durationValue)
        writer.name("email");           nullableStringAdapter.toJson(writer, value.email)
        writer.name("expiryDate");      nullableStringAdapter.toJson(writer, value.expiryDate)
        writer.name("itemDescription"); nullableStringAdapter.toJson(writer, value.itemDescription)
        writer.name("itemId");          nullableStringAdapter.toJson(writer, value.itemId)
        writer.name("itemName");        nullableStringAdapter.toJson(writer, value.itemName)
        writer.name("lastName");        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phone");           nullableStringAdapter.toJson(writer, value.phone)
        writer.name("batchId");         nullableIntAdapter.toJson(writer, value.batchId)
        writer.name("childId");         nullableStringAdapter.toJson(writer, value.childId)
        writer.name("courseId");        nullableIntAdapter.toJson(writer, value.courseId)

        writer.endObject() // end-object
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentsMetaData)"
}
