/*
 * Converts a live batch record between JSON and the LiveBatcah model using Moshi. Keys are matched
 * by their position in a fixed name table. fromJson gathers each field into a local and rejects
 * explicit nulls for required fields. When the object ends, it calls either the primary
 * constructor or, if the defaulted days or metadata key was absent, a defaults constructor that it
 * finds by reflection and caches. The two session properties outside the constructor are applied
 * last, and only if their keys appeared. toJson writes all twenty-one keys in table order, and
 * fromJson skips any key not in the table.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as MoshiTypes
import java.lang.reflect.Constructor

/**
 * Delegate adapters are looked up once, when this adapter is built from the Moshi instance passed
 * in, and every fromJson and toJson call reuses them.
 */
@Suppress("SpellCheckingInspection")
class LiveBatcahJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveBatcah>() {

    /**
     * Key order is a contract with fromJson: selectName returns the position of a matching key, so
     * index 12 must stay days and index 17 must stay metadata to match the mask bits, and
     * inserting a key here shifts every branch number below it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "courseTypeId",
        "courseTypeName",
        "courseId",
        "courseName",
        "teacherId",
        "slotId",
        "startTime",
        "endTime",
        "startDate",
        "endDate",
        "days",
        "totalSeats",
        "seatsBooked",
        "status",
        "bookingStatus",
        "metadata",
        "teacherName",
        "upcomingSessionDate",
        "upcomingSessionNo",
    )

    /**
     * One Long adapter serves all seven Long properties (id, courseTypeId, courseId, teacherId,
     * slotId, totalSeats, seatsBooked), even though the lookup is labelled with id alone.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * Shared by every String property. Moshi's String adapter passes a JSON null through as null,
     * so each required read below checks for it explicitly.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * Reads days as a JSON array whose elements are strings.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        MoshiTypes.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "days",
    )

    /**
     * Values are typed Any, so nested JSON comes back in Moshi's default shapes: maps, lists,
     * strings, doubles, booleans or null.
     */
    private val metadataAdapter = moshi.adapter<Map<String, Any?>>(
        MoshiTypes.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "metadata",
    )

    /** Adapters for the two properties that are set after construction. */
    private val nullableString = moshi.adapter<String?>(String::class.java, emptySet(), "upcomingSessionDate")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null yields null instead of
     * failing as the primitive int adapter would.
     */
    private val nullableInt = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "upcomingSessionNo")

    /**
     * Holds the defaults constructor after its first lookup. Volatile makes the stored value
     * visible to other threads; if two threads race, each performs the same lookup and stores an
     * equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<LiveBatcah>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): LiveBatcah {
        // All bits start set. Bit 12 is cleared when days is read and bit 17 when metadata is
        // read, matching their parameter positions. Example: with only days present the mask ends
        // as 0xFFFFEFFF, which is not 0xFFFDEFFF, so the defaults constructor is used and the
        // still-set bit 17 makes it supply metadata's default.
        var mask = -1
        // Each local stays null until its key is read, so null after the loop means the key was
        // missing. A repeated key overwrites the earlier value.
        var id: Long? = null
        var type: String? = null
        var courseTypeId: Long? = null
        var courseTypeName: String? = null
        var courseId: Long? = null
        var courseName: String? = null
        var teacherId: Long? = null
        var slotId: Long? = null
        var startTime: String? = null
        var endTime: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var days: List<String>? = null
        var totalSeats: Long? = null
        var seatsBooked: Long? = null
        var status: String? = null
        var bookingStatus: String? = null
        var metadata: Map<String, Any?>? = null
        var teacherName: String? = null
        // The Set flags tell an absent key apart from an explicit JSON null, since both leave the
        // value itself null.
        var usd: String? = null
        var usdSet = false
        var usn: Int? = null
        var usnSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required field fails at once with unexpectedNull. A
                    // missing key is reported only after the whole object has been read.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                2 -> {
                    courseTypeId = longAdapter.fromJson(reader)
                    if (courseTypeId == null) {
                        throw Util.unexpectedNull(
                            "courseTypeId",
                            "courseTypeId",
                            reader,
                        )
                    }
                }

                3 -> {
                    courseTypeName = stringAdapter.fromJson(reader)
                    if (courseTypeName == null) {
                        throw Util.unexpectedNull(
                            "courseTypeName",
                            "courseTypeName",
                            reader,
                        )
                    }
                }

                4 -> {
                    courseId = longAdapter.fromJson(reader)
                    if (courseId == null) {
                        throw Util.unexpectedNull("courseId", "courseId", reader)
                    }
                }

                5 -> {
                    courseName = stringAdapter.fromJson(reader)
                    if (courseName == null) {
                        throw Util.unexpectedNull("courseName", "courseName", reader)
                    }
                }

                6 -> {
                    teacherId = longAdapter.fromJson(reader)
                    if (teacherId == null) {
                        throw Util.unexpectedNull("teacherId", "teacherId", reader)
                    }
                }

                7 -> {
                    slotId = longAdapter.fromJson(reader)
                    if (slotId == null) {
                        throw Util.unexpectedNull("slotId", "slotId", reader)
                    }
                }

                8 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "startTime", reader)
                    }
                }

                9 -> {
                    endTime = stringAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endTime", reader)
                    }
                }

                10 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                    }
                }

                11 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                }

                12 -> {
                    days = listOfStringAdapter.fromJson(reader)
                    if (days == null) {
                        throw Util.unexpectedNull("days", "days", reader)
                    }
                    // Bit 12 is cleared only after the null check passes, so in the
                    // primary-constructor path days is known to be non-null.
                    mask = mask and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    totalSeats = longAdapter.fromJson(reader)
                    if (totalSeats == null) {
                        throw Util.unexpectedNull("totalSeats", "totalSeats", reader)
                    }
                }

                14 -> {
                    seatsBooked = longAdapter.fromJson(reader)
                    if (seatsBooked == null) {
                        throw Util.unexpectedNull("seatsBooked", "seatsBooked", reader)
                    }
                }

                15 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                16 -> {
                    bookingStatus = stringAdapter.fromJson(reader)
                    if (bookingStatus == null) {
                        throw Util.unexpectedNull(
                            "bookingStatus",
                            "bookingStatus",
                            reader,
                        )
                    }
                }

                17 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    // Metadata has no null check. A JSON null still clears bit 17, so the
                    // constructor receives null instead of its default value.
                    mask = mask and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    teacherName = stringAdapter.fromJson(reader)
                    if (teacherName == null) {
                        throw Util.unexpectedNull("teacherName", "teacherName", reader)
                    }
                }

                19 -> {
                    // Null is a legal value here; the flag only records that the key was present.
                    usd = nullableString.fromJson(reader)
                    usdSet = true
                }

                20 -> {
                    usn = nullableInt.fromJson(reader)
                    usnSet = true
                }

                -1 -> {
                    // An unknown key is consumed, name and then value, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val instance: LiveBatcah
        // Both defaulted properties ("days" and "metadata") were read: use the primary constructor.
        if (mask == (0xFFFDEFFF.toInt())) {
            // Required fields are checked in table order, so when several are missing, the one
            // earliest in options is reported.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            if (courseTypeId == null) {
                throw Util.missingProperty("courseTypeId", "courseTypeId", reader)
            }
            if (courseTypeName == null) {
                throw Util.missingProperty(
                    "courseTypeName",
                    "courseTypeName",
                    reader,
                )
            }
            if (courseId == null) {
                throw Util.missingProperty("courseId", "courseId", reader)
            }
            if (courseName == null) {
                throw Util.missingProperty("courseName", "courseName", reader)
            }
            if (teacherId == null) {
                throw Util.missingProperty("teacherId", "teacherId", reader)
            }
            if (slotId == null) {
                throw Util.missingProperty("slotId", "slotId", reader)
            }
            if (startTime == null) {
                throw Util.missingProperty("startTime", "startTime", reader)
            }
            if (endTime == null) {
                throw Util.missingProperty("endTime", "endTime", reader)
            }
            if (startDate == null) {
                throw Util.missingProperty("startDate", "startDate", reader)
            }
            if (endDate == null) {
                throw Util.missingProperty("endDate", "endDate", reader)
            }
            if (totalSeats == null) {
                throw Util.missingProperty("totalSeats", "totalSeats", reader)
            }
            if (seatsBooked == null) {
                throw Util.missingProperty("seatsBooked", "seatsBooked", reader)
            }
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (bookingStatus == null) {
                throw Util.missingProperty("bookingStatus", "bookingStatus", reader)
            }
            if (teacherName == null) {
                throw Util.missingProperty("teacherName", "teacherName", reader)
            }
            // The days cast cannot fail because bit 12 is cleared only after its null check.
            // Metadata may still be null if the JSON held an explicit null.
            instance = LiveBatcah(
                id = id,
                type = type,
                courseTypeId = courseTypeId,
                courseTypeName = courseTypeName,
                courseId = courseId,
                courseName = courseName,
                teacherId = teacherId,
                slotId = slotId,
                startTime = startTime,
                endTime = endTime,
                startDate = startDate,
                endDate = endDate,
                days = days as List<String>,
                totalSeats = totalSeats,
                seatsBooked = seatsBooked,
                status = status,
                bookingStatus = bookingStatus,
                metadata = metadata as Map<String, Any>?,
                teacherName = teacherName,
            )
        } else {
            // Looks up Kotlin's synthetic defaults constructor, which takes every parameter plus
            // an Int bit mask and a marker argument; a set bit makes it use that parameter's
            // declared default. The nineteen parameter types, including primitive long, must match
            // the declared ones exactly, or the lookup throws NoSuchMethodException.
            val constructor =
                cachedConstructor ?: LiveBatcah::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }

            // Makes the same required checks, in the same order, as the primary path. days and
            // metadata are left out because whichever was unread gets the constructor's default.
            instance = if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            } else if (courseTypeId == null) {
                throw Util.missingProperty("courseTypeId", "courseTypeId", reader)
            } else if (courseTypeName == null) {
                throw Util.missingProperty(
                    "courseTypeName",
                    "courseTypeName",
                    reader,
                )
            } else if (courseId == null) {
                throw Util.missingProperty("courseId", "courseId", reader)
            } else if (courseName == null) {
                throw Util.missingProperty("courseName", "courseName", reader)
            } else if (teacherId == null) {
                throw Util.missingProperty("teacherId", "teacherId", reader)
            } else if (slotId == null) {
                throw Util.missingProperty("slotId", "slotId", reader)
            } else if (startTime == null) {
                throw Util.missingProperty("startTime", "startTime", reader)
            } else if (endTime == null) {
                throw Util.missingProperty("endTime", "endTime", reader)
            } else if (startDate == null) {
                throw Util.missingProperty("startDate", "startDate", reader)
            } else if (endDate == null) {
                throw Util.missingProperty("endDate", "endDate", reader)
            } else {
                if (totalSeats == null) {
                    throw Util.missingProperty("totalSeats", "totalSeats", reader)
                }
                if (seatsBooked == null) {
                    throw Util.missingProperty("seatsBooked", "seatsBooked", reader)
                }
                if (status == null) {
                    throw Util.missingProperty("status", "status", reader)
                }
                if (bookingStatus == null) {
                    throw Util.missingProperty("bookingStatus", "bookingStatus", reader)
                }
                if (teacherName == null) {
                    throw Util.missingProperty("teacherName", "teacherName", reader)
                }
                // days and metadata are passed even when null; for an unread one, the set mask bit
                // makes the constructor ignore the null and use the default. The trailing null
                // fills the marker parameter.
                constructor.newInstance(
                    id,
                    type,
                    courseTypeId,
                    courseTypeName,
                    courseId,
                    courseName,
                    teacherId,
                    slotId,
                    startTime,
                    endTime,
                    startDate,
                    endDate,
                    days,
                    totalSeats,
                    seatsBooked,
                    status,
                    bookingStatus,
                    metadata,
                    teacherName,
                    mask,
                    null,
                )
            }
        }
        // Runs after construction in both paths. An absent key keeps whatever value the new
        // instance already holds, while a key present with null overwrites that value with null.
        instance.upcomingSessionDate = if (usdSet) usd else instance.upcomingSessionDate
        instance.upcomingSessionNo = if (usnSet) usn else instance.upcomingSessionNo
        return instance
    }

    /**
     * Writes keys in the same order as options, including metadata and both session properties, so
     * output read back by fromJson sets both Set flags.
     */
    override fun toJson(writer: JsonWriter, value: LiveBatcah?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("courseTypeId")
        longAdapter.toJson(writer, value.courseTypeId)
        writer.name("courseTypeName")
        stringAdapter.toJson(writer, value.courseTypeName)
        writer.name("courseId")
        longAdapter.toJson(writer, value.courseId)
        writer.name("courseName")
        stringAdapter.toJson(writer, value.courseName)
        writer.name("teacherId")
        longAdapter.toJson(writer, value.teacherId)
        writer.name("slotId")
        longAdapter.toJson(writer, value.slotId)
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("days")
        listOfStringAdapter.toJson(writer, value.days)
        writer.name("totalSeats")
        longAdapter.toJson(writer, value.totalSeats)
        writer.name("seatsBooked")
        longAdapter.toJson(writer, value.seatsBooked)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("bookingStatus")
        stringAdapter.toJson(writer, value.bookingStatus)
        writer.name("metadata")
        // metadata may be null here; the writer's null-serialization setting decides whether this
        // key appears in the output.
        metadataAdapter.toJson(writer, value.metadata)
        writer.name("teacherName")
        stringAdapter.toJson(writer, value.teacherName)
        writer.name("upcomingSessionDate")
        nullableString.toJson(writer, value.upcomingSessionDate)
        writer.name("upcomingSessionNo")
        nullableInt.toJson(writer, value.upcomingSessionNo)
        writer.endObject()
    }

    /**
     * Identifies the adapter by its model type when it is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(LiveBatcah)"
}
