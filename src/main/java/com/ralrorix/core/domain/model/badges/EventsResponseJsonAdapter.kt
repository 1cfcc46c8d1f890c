package com.ralrorix.core.domain.model.badges

import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi
import g.r.a.j0.Util

/** [JsonAdapter] generated for [EventsResponse]. */
internal class EventsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse>() {

    /**
     * Index 0 of these options is what selectName returns for "events", so the when branch below
     * depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    // Builds the parameterized type List<Reward>
    private val listOfRewardAdapter: JsonAdapter<List<Reward>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Reward::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): EventsResponse {
        var events: List<Reward>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "events" is rejected here, not stored as null.
                0 -> events = listOfRewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fails if the object had no "events" key at all.
        return EventsResponse(events ?: throw Util.missingProperty("events", "events", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EventsResponse?) {
        if (value_ == null) {
            // This adapter writes only non-null values; nullable callers must go through
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfRewardAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsResponse)"
}
