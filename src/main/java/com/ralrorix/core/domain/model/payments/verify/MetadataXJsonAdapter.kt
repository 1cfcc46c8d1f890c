/*
 * Reads and writes MetadataX as a JSON object with five keys. fromJson accepts the keys in any
 * order: selectName matches each one to its index in options, and the value goes to one of two
 * shared delegate adapters. A key that never appears leaves its field null, and unknown keys are
 * skipped. toJson always writes all five keys in a fixed order, and the value for each comes from
 * the same delegates.
 */
package com.ralrorix.core.domain.model.payments.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MetadataXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataX>() {
    /**
     * selectName returns each name's position in this list, and the when branches in fromJson
     * depend on those positions, so inserting or reordering a name shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("childId", "notes", "productId", "roleName", "userId")

    /**
     * This single delegate handles all four string fields, since they share one type and have no
     * qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "childId")

    /**
     * The values of the notes map are typed Any, so Moshi's standard object handling decides their
     * types; a JSON number such as 3 reads back as the Double 3.0.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "notes")

    override fun toString(): String = "GeneratedJsonAdapter(MetadataX)"

    override fun fromJson(reader: JsonReader): MetadataX {
        var childId: String? = null
        var notes: Map<String, Any>? = null
        var productId: String? = null
        var roleName: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> childId = this.nullableStringAdapter.fromJson(reader)
                1 -> notes = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                2 -> productId = this.nullableStringAdapter.fromJson(reader)
                3 -> roleName = this.nullableStringAdapter.fromJson(reader)
                4 -> userId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name returns -1, and both its name and its value must be consumed
                    // so the next hasNext and selectName start on the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetadataX(
        childId = childId,
        notes = notes,
        productId = productId,
        roleName = roleName,
        userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value: MetadataX?) {
        // A null MetadataX is rejected here, while null fields inside it go through the delegates;
        // whether those fields appear in the output depends on the writer's serializeNulls
        // setting.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("childId")
        this.nullableStringAdapter.toJson(writer, value.childId)
        writer.name("notes")
        this.nullableMapOfStringAnyAdapter.toJson(writer, value.notes)
        writer.name("productId")
        this.nullableStringAdapter.toJson(writer, value.productId)
        writer.name("roleName")
        this.nullableStringAdapter.toJson(writer, value.roleName)
        writer.name("userId")
        this.nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
