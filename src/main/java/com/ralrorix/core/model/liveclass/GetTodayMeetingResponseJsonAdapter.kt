/*
 * Reads and writes GetTodayMeetingResponse with Moshi by matching the keys error, message and
 * meeting by index and passing each value to the Moshi adapter for its type. fromJson records in a
 * bit mask which keys appeared. It then calls the primary constructor, or, if any key was missing,
 * the Kotlin default-arguments constructor, which it finds by reflection and caches in
 * constructorRef. For a non-null value, toJson writes all three keys.
 */
package com.ralrorix.core.model.liveclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for GetTodayMeetingResponse
 */
class GetTodayMeetingResponseJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<GetTodayMeetingResponse>() {
    /**
     * Each name's position in this list is its branch number in fromJson's when, so reordering the
     * list without reordering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error",
        "message",
        "meeting"
    )
    
    /**
     * The boxed Boolean type lets this adapter return null for a JSON null, and the trailing name
     * is only a label passed to Moshi.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        kotlin.collections.emptySet(),
        "error"
    )
    
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "message"
    )
    
    private val meetingAdapter: JsonAdapter<Meeting?> = moshi.adapter(
        Meeting::class.java,
        kotlin.collections.emptySet(),
        "meeting"
    )
    
    // Cached constructor used when some properties fall back to their defaults
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<GetTodayMeetingResponse>? = null
    
    // Deserialization method
    override fun fromJson(reader: JsonReader): GetTodayMeetingResponse {
        // Bit i of mask0 stays 1 while key i is absent, so starting from -1 marks all three keys
        // as absent.
        var error: Boolean? = null
        var message: String? = null
        var meeting: Meeting? = null
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = booleanAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // gives error = null rather than the default false.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    meeting = meetingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Keys not in options are consumed and dropped, so extra fields in the body
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // -1 with bits 0 to 2 cleared is -8, so every key was present and no defaults are needed.
        if (mask0 == -8) {
            return GetTodayMeetingResponse(
                error = error,
                message = message,
                meeting = meeting
            )
        }
        
        // Two threads may race and both look the constructor up, but they store the same result,
        // so the cache only saves repeated reflection.
        val localConstructor: java.lang.reflect.Constructor<GetTodayMeetingResponse> = constructorRef
            ?: GetTodayMeetingResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Meeting::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        
        // Set bits in mask0 tell the constructor which parameters take their defaults. For
        // example, a body holding only "error" leaves mask0 at -2, so message and meeting fall
        // back to null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            error,
            message,
            meeting,
            mask0,
            null
        )
    }
    
    // Serialization method
    override fun toJson(writer: JsonWriter, value: GetTodayMeetingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        booleanAdapter.toJson(writer, value.error)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("meeting")
        meetingAdapter.toJson(writer, value.meeting)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(GetTodayMeetingResponse)"
}
