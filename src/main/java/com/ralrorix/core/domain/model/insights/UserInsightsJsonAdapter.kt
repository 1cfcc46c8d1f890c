/*
 * Converts UserInsights to and from JSON with Moshi, using one String adapter for both ids and one
 * WeeklyStats adapter for both stats. Reading records each known key's value and clears one mask
 * bit per key, then picks the plain constructor or the one that fills defaults for missing keys.
 * Writing always emits all four keys in the same order.
 */
package com.ralrorix.core.domain.model.insights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInsightsJsonAdapter(moshi: Moshi) : JsonAdapter<UserInsights>() {
    /**
     * Indices 0 to 3 here match the cases in fromJson, so this order must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "childId", "userId", "lifetime", "weekly"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "childId"
    )

    private val weeklyStatsAdapter: JsonAdapter<WeeklyStats> = moshi.adapter(
        WeeklyStats::class.java, emptySet(), "lifetime"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserInsights" + ")"

    @Volatile
    private var constructorRef: Constructor<UserInsights>? = null

    override fun fromJson(reader: JsonReader): UserInsights {
        var childId: String? = null
        var userId: String? = null
        var lifetime: WeeklyStats? = null
        var weekly: WeeklyStats? = null
        // All bits start set; bits 0 to 3 stand for childId, userId, lifetime and weekly, and a
        // set bit means that key was not seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName();
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this key throws instead of falling back to the default.
                    childId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("childId", "childId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    lifetime = weeklyStatsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lifetime", "lifetime", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    weekly = weeklyStatsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weekly", "weekly", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // -16 means bits 0 to 3 are all cleared, so every key was present.
        return if (mask == -16) {
            UserInsights(java.util.Objects.requireNonNull<String>(childId, "null cannot be cast to non-null type kotlin.String"), java.util.Objects.requireNonNull<String>(userId, "null cannot be cast to non-null type kotlin.String"), java.util.Objects.requireNonNull<WeeklyStats>(lifetime, "null cannot be cast to non-null type com.ralrorix.core.domain.model.insights.WeeklyStats"), java.util.Objects.requireNonNull<WeeklyStats>(weekly, "null cannot be cast to non-null type com.ralrorix.core.domain.model.insights.WeeklyStats"))
        } else {
            val localConstructor: Constructor<UserInsights> = constructorRef ?: UserInsights::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, WeeklyStats::class.java, WeeklyStats::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Set mask bits tell this constructor which parameters to default; with only childId
            // and weekly present the mask is -10, so userId becomes an empty string and lifetime
            // an empty WeeklyStats.
            localConstructor.newInstance(childId, userId, lifetime, weekly, mask, null)

        }
    }

    override fun toJson(writer: JsonWriter, value_: UserInsights?) {
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("childId")
        stringAdapter.toJson(writer, value_.childId)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("lifetime")
        weeklyStatsAdapter.toJson(writer, value_.lifetime)
        writer.name("weekly")
        weeklyStatsAdapter.toJson(writer, value_.weekly)
        writer.endObject()
    }
}
