/*
 * Converts DailyChallengeListResponse to and from a JSON object with the keys nextPage,
 * previousPage, totalContent and activities. Reading walks the object once. It stores each known
 * value and clears one mask bit for each key it sees. The mask then picks either the plain
 * constructor or the Kotlin defaults constructor, which is found by reflection the first time it
 * is needed and then cached. Writing emits all four keys in a fixed order, and the three Int
 * fields share one nullable adapter.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.Content
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class DailyChallengeListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyChallengeListResponse>() {
    /**
     * Option indexes 0 to 3 match the when branches in fromJson and mask bits 0 to 3, so
     * reordering these names means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nextPage",
        "previousPage",
        "totalContent",
        "activities",
    )

    /**
     * All three page fields share this adapter. A JSON null gives null rather than an error, so an
     * explicit null still clears that field's bit and overrides its default.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "nextPage",
    )

    private val listOfContentAdapter: JsonAdapter<List<Content>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Content::class.java,
            ),
            emptySet(),
            "activities",
        )

    /**
     * This is filled on the first read that lacks a key. Threads racing here may each do the
     * lookup and each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DailyChallengeListResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DailyChallengeListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DailyChallengeListResponse {
        var nextPage: Int? = null
        var previousPage: Int? = null
        var totalContent: Int? = null
        var activities: List<Content>? = null
        // A set bit means "use the default" for that parameter, so starting from all ones marks
        // every field absent until its key is read.
        var mask0: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, and clearing an already cleared bit
                // changes nothing.
                0 -> {
                    nextPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    previousPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    totalContent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // A JSON null fails here; a missing key takes the declared empty list.
                    // Clearing bit 3 keeps the parsed list in use.
                    activities = listOfContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "activities", "activities", reader,
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four fields were present only when bits 0 to 3 are cleared (0xfffffff0),
        // so the plain constructor can take the parsed values directly.
        return if (mask0 == 0xfffffff0.toInt()) {
            DailyChallengeListResponse(
                nextPage = nextPage,
                previousPage = previousPage,
                totalContent = totalContent,
                activities = activities ?: throw Util.missingProperty(
                    "activities", "activities", reader,
                ),
            )
        } else {
            // Any absent optional key lands here. For example, if only nextPage and activities are
            // sent, mask0 is 0xfffffff6, so bits 1 and 2 make previousPage and totalContent take
            // their defaults.
            val localConstructor: Constructor<DailyChallengeListResponse> =
                this.constructorRef ?: DailyChallengeListResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The defaults constructor takes the four values, the mask and a null marker. For each
            // set bit it computes the default itself and ignores the value passed, so the nulls
            // passed for absent fields are never used.
            localConstructor.newInstance(
                nextPage,
                previousPage,
                totalContent,
                activities,
                mask0,
                null,
            )
        }
    }

    /**
     * Null input is refused, so a caller that needs to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DailyChallengeListResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Names are written even when the value is null. Whether a null Int then appears or is
        // dropped along with its name depends on the writer's serializeNulls setting.
        writer.name("nextPage")
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.name("previousPage")
        nullableIntAdapter.toJson(writer, value.previousPage)
        writer.name("totalContent")
        nullableIntAdapter.toJson(writer, value.totalContent)
        writer.name("activities")
        listOfContentAdapter.toJson(writer, value.activities)
        writer.endObject()
    }
}
