/*
 * Converts ActivityResponse to and from JSON with Moshi, mapping the JSON key activity to the
 * activities property. fromJson walks the object's keys, hands the activity value to a
 * list-of-Tracing adapter and skips every other key. It then builds the object either directly or,
 * when the key was absent, through Kotlin's default-argument constructor. toJson writes the single
 * activity key. The reflected constructor is looked up once and kept in a volatile field shared
 * across calls.
 */
package com.ralrorix.core

import com.ralrorix.core.domain.model.Tracing
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ActivityResponse JSON adapter.
 */
internal class ActivityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityResponse>() {  
    
    private val options: JsonReader.Options = JsonReader.Options.of("activity")
    
    
    private val activitiesAdapter: JsonAdapter<List<Tracing>> =
    
    
    moshi.adapter(Types.newParameterizedType(List::class.java, Tracing::class.java), emptySet(), "activities")
    
    @Volatile
    private var cachedConstructor: Constructor<ActivityResponse>? = null
    
    override fun fromJson(reader: JsonReader): ActivityResponse {
        reader.beginObject()
    
        var activities: List<Tracing>? = null
    
        // Bit 0 of this mask stands for the activities parameter, and starting at -1 marks it as
        // still needing its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activities = activitiesAdapter.fromJson(reader)
                    if (activities == null) {
                        throw Util.unexpectedNull("activities", "activity", reader)
                    }
                    // Clear the bit of the defaulted parameter once it has been read
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used
        val result = if (mask0 == -2) {
            ActivityResponse(activities = activities as List<Tracing>)
        } else {
            // When the key was absent, mask0 is still -1, so the constructor taking the list, the
            // mask and a marker applies emptyList in place of the null activities; concurrent
            // first calls may each do the lookup.
            val localConstructor: Constructor<ActivityResponse> = this.cachedConstructor
            ?:ActivityResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
            localConstructor.newInstance(activities, mask0, null)
        }
        return result
    }
    
    override fun toJson(writer: JsonWriter, value_: ActivityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity")
        activitiesAdapter.toJson(writer, value_.activities)
        writer.endObject()
    }
       
    override fun toString(): String = "GeneratedJsonAdapter(ActivityResponse)"
}
