/*
 * Converts a UserEnrollmentChild to and from a JSON object through Moshi's streaming reader and
 * writer. The constructor builds the key table and gets one String adapter and one Int adapter
 * from Moshi, and both methods reuse these for every field. fromJson stores each known key in a
 * nullable local and skips unknown keys. Only after the object closes does it check that all six
 * fields were seen.
 */
package com.ralrorix.core.domain.model.userenrollment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserEnrollmentChildJsonAdapter : JsonAdapter<UserEnrollmentChild> {
    private val options: JsonReader.Options
        constructor(moshi: Moshi) : super() {
        // The position of each name here is the index selectName returns in fromJson, so
        // reordering this list means renumbering the when branches to match.
        val readerOptions = JsonReader.Options.of("dateOfBirth", "firebaseId", "gender", "id", "name", "parentId")
            options = readerOptions
        val stringType = String::class.java
        val emptySet = emptySet<Annotation>()
        // This single String adapter is reused for dateOfBirth, firebaseId, gender and name alike.
        val stringJsonAdapter = moshi.adapter<String>(stringType, emptySet, "dateOfBirth")
            stringAdapter = stringJsonAdapter
        val intType = Int::class.java
        // This Int adapter likewise serves both id and parentId.
        val intJsonAdapter = moshi.adapter<Int>(intType, emptySet, "id")
            intAdapter = intJsonAdapter
    }
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserEnrollmentChild)"
    }
    override fun fromJson(reader: JsonReader): UserEnrollmentChild {
        // Each local stays null until its key is read; a key that appears twice simply overwrites
        // the earlier value.
        var dateOfBirth = null as String?
        reader.beginObject()
        var firebaseId = null as String?
        var gender = null as String?
        var name = null as String?
        var id = null as Int?
        var parentId = null as Int?
        while (reader.hasNext()) {
            // selectName gives the index of a matched key in options, or -1 for any key not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so an input such as
                    // {"extra":1} is skipped and does not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    // A key present with a JSON null fails here at once with unexpectedNull, while
                    // an absent key fails after the loop with missingProperty.
                    if (dateOfBirth == null) {
                        throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                    }
                }
                1 -> {
                    firebaseId = stringAdapter.fromJson(reader)
                    if (firebaseId == null) {
                        throw Util.unexpectedNull("firebaseId", "firebaseId", reader)
                    }
                }
                2 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                3 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                5 -> {
                    parentId = intAdapter.fromJson(reader)
                    if (parentId == null) {
                        throw Util.unexpectedNull("parentId", "parentId", reader)
                    }
                }
            }
        }
        // The object is closed before any check, so a missing field is judged only after every key
        // has been read.
        reader.endObject()
        // The checks follow table order: for {"id":3,"name":"A"} the loop fills id and name, then
        // dateOfBirth is the first still null and is reported as missing.
        if (dateOfBirth == null) {
            throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader)
        }
        if (firebaseId == null) {
            throw Util.missingProperty("firebaseId", "firebaseId", reader)
        }
        if (gender == null) {
            throw Util.missingProperty("gender", "gender", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        val idValue = id
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (parentId == null) {
            throw Util.missingProperty("parentId", "parentId", reader)
        }
        val parentIdValue = parentId
        return UserEnrollmentChild(dateOfBirth, firebaseId, gender, idValue, name, parentIdValue)
    }
    override fun toJson(writer: JsonWriter, userEnrollmentChild: UserEnrollmentChild?) {
        // A null model is rejected rather than written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe().
        if (userEnrollmentChild == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as the options table, each value through the
        // shared String or Int adapter.
        writer.beginObject()
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, userEnrollmentChild.dateOfBirth)
        writer.name("firebaseId")
        stringAdapter.toJson(writer, userEnrollmentChild.firebaseId)
        writer.name("gender")
        stringAdapter.toJson(writer, userEnrollmentChild.gender)
        writer.name("id")
        intAdapter.toJson(writer, userEnrollmentChild.id)
        writer.name("name")
        stringAdapter.toJson(writer, userEnrollmentChild.name)
        writer.name("parentId")
        intAdapter.toJson(writer, userEnrollmentChild.parentId)
        writer.endObject()
    }
}
