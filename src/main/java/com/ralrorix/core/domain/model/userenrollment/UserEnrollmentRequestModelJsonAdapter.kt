/*
 * Converts a UserEnrollmentRequestModel to and from a JSON object with Moshi, using the same
 * read-then-validate pattern as the child adapter. The constructor builds an eight-name key table
 * and gets one Int adapter and one String adapter, which every field then reuses. fromJson fills
 * nullable locals while scanning keys in any order, and toJson emits the eight keys in table
 * order.
 */
package com.ralrorix.core.domain.model.userenrollment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserEnrollmentRequestModelJsonAdapter : JsonAdapter<UserEnrollmentRequestModel> {
    private val options: JsonReader.Options
        constructor(moshi: Moshi) : super() {
        // selectName in fromJson returns these positions, 0 for age through 7 for phone, so the
        // list order and the when branches must stay in step.
        val readerOptions = JsonReader.Options.of("age", "childName", "email", "firebaseChildId", "firebaseId", "gender", "name", "phone")
            options = readerOptions
        val intType = Int::class.java
        val emptySet = emptySet<Annotation>()
        // Only age is an Int, so this adapter is used for that one field.
        val intJsonAdapter = moshi.adapter<Int>(intType, emptySet, "age")
            intAdapter = intJsonAdapter
        // Although it is fetched with the name childName, this String adapter handles all seven
        // string fields.
        val stringJsonAdapter = moshi.adapter<String>(String::class.java, emptySet, "childName")
            stringAdapter = stringJsonAdapter
    }
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserEnrollmentRequestModel)"
    }
    override fun fromJson(reader: JsonReader): UserEnrollmentRequestModel {
        // Each field starts as null, meaning not yet read; a repeated key replaces the earlier
        // value.
        var age = null as Int?
        reader.beginObject()
        var childName = null as String?
        var email = null as String?
        var firebaseChildId = null as String?
        var firebaseId = null as String?
        var gender = null as String?
        var name = null as String?
        var phone = null as String?
        while (reader.hasNext()) {
            // A key outside the table gives -1, and a matched key gives its index in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped whole, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    age = intAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, naming the field and the
                    // reader's path, before any later keys are read.
                    if (age == null) {
                        throw Util.unexpectedNull("age", "age", reader)
                    }
                }
                1 -> {
                    childName = stringAdapter.fromJson(reader)
                    if (childName == null) {
                        throw Util.unexpectedNull("childName", "childName", reader)
                    }
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                3 -> {
                    firebaseChildId = stringAdapter.fromJson(reader)
                    if (firebaseChildId == null) {
                        throw Util.unexpectedNull("firebaseChildId", "firebaseChildId", reader)
                    }
                }
                4 -> {
                    firebaseId = stringAdapter.fromJson(reader)
                    if (firebaseId == null) {
                        throw Util.unexpectedNull("firebaseId", "firebaseId", reader)
                    }
                }
                5 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                7 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }
            }
        }
        // After the object closes, the checks run in table order, so for {"age":5} alone the error
        // names childName, the first absent field after age.
        reader.endObject()
        if (age == null) {
            throw Util.missingProperty("age", "age", reader)
        }
        // Holding age in a new val gives the constructor call a plain Int.
        val ageValue = age
        if (childName == null) {
            throw Util.missingProperty("childName", "childName", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (firebaseChildId == null) {
            throw Util.missingProperty("firebaseChildId", "firebaseChildId", reader)
        }
        if (firebaseId == null) {
            throw Util.missingProperty("firebaseId", "firebaseId", reader)
        }
        if (gender == null) {
            throw Util.missingProperty("gender", "gender", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        // phone is checked inline with the elvis operator, so a missing phone raises the same
        // missingProperty error as the other fields.
        return UserEnrollmentRequestModel(ageValue, childName, email, firebaseChildId, firebaseId, gender, name, phone ?: throw Util.missingProperty("phone", "phone", reader))
    }
    override fun toJson(writer: JsonWriter, userEnrollmentRequestModel: UserEnrollmentRequestModel?) {
        // Writing a null model throws instead of emitting JSON null; wrapping with nullSafe() is
        // needed for nullable output.
        if (userEnrollmentRequestModel == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has all eight keys in this order, for example
        // {"age":5,"childName":…,"phone":…}, since every field is non-null.
        writer.beginObject()
        writer.name("age")
        intAdapter.toJson(writer, userEnrollmentRequestModel.age)
        writer.name("childName")
        stringAdapter.toJson(writer, userEnrollmentRequestModel.childName)
        writer.name("email")
        stringAdapter.toJson(writer, userEnrollmentRequestModel.email)
        writer.name("firebaseChildId")
        stringAdapter.toJson(writer, userEnrollmentRequestModel.firebaseChildId)
        writer.name("firebaseId")
        stringAdapter.toJson(writer, userEnrollmentRequestModel.firebaseId)
        writer.name("gender")
        stringAdapter.toJson(writer, userEnrollmentRequestModel.gender)
        writer.name("name")
        stringAdapter.toJson(writer, userEnrollmentRequestModel.name)
        writer.name("phone")
        stringAdapter.toJson(writer, userEnrollmentRequestModel.phone)
        writer.endObject()
    }
}
