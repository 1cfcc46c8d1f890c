package com.ralrorix.core.domain.model.course

import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi

internal class CourseDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseDescription>() {
    /**
     * The index of "blocks" here must match branch 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blocks")
    private val nullableListOfBlockAdapter: JsonAdapter<List<Block>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                Block::class.java), emptySet(), "blocks")

    override fun fromJson(reader: JsonReader): CourseDescription {
        var blocks: List<Block>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and an absent name both leave blocks null.
                0 -> blocks = nullableListOfBlockAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped with their values, so extra fields in the payload
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseDescription(
             blocks = blocks
        )
    }

    override fun toJson(writer: JsonWriter, value: CourseDescription?) {
        // This adapter rejects a null value; only the nullSafe wrapper writes JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocks")
        nullableListOfBlockAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CourseDescription)"
}
