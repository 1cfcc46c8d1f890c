/*
 * Converts Child objects to and from JSON objects with Moshi. fromJson reads each known key into a
 * local variable and clears one bit in a mask for each of the twelve constructor properties it
 * sees. If all twelve are present, it calls the primary constructor. Otherwise it calls a
 * reflective defaults constructor, which is looked up once and cached in a volatile field shared
 * by all calls, so that Child fills in its own defaults. avatar, isActive and shouldSync are set
 * after construction, and the object keeps its own values for any that are absent; toJson writes
 * all fifteen keys in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

/**
 * Holds no state between calls except the cached constructor, so one instance can serve any number
 * of reads and writes.
 */
class ChildJsonAdapter(moshi: Moshi) : JsonAdapter<Child>() {

    /**
     * Volatile so a constructor stored by one thread is seen by others; if two threads race, each
     * looks it up and the results are equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<Child>? = null

    /**
     * The position of each key here is the index selectName returns, which the when branches in
     * fromJson match on, so the two orders must change together.
     */
    private val options = JsonReader.Options.of("id", "name", "gender", "dob", "parentId", "languages", "createdAt", "updatedAt", "miroRix", "profilePicture", "token", "isAnonymous", "avatar", "isActive", "shouldSync")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "languages")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "dateCreated")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "miroRix")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "profilePicture")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAnonymous")
    private val avatarAdapter: JsonAdapter<Avatar> = moshi.adapter(Avatar::class.java, emptySet(), "avatar")

    override fun fromJson(reader: JsonReader): Child {
        var id: String? = null
        var name: String? = null
        var gender: String? = null
        var dob: String? = null
        var parentId: String? = null
        var languages: MutableList<String>? = null
        var dateCreated: Date? = null
        var dateModified: Date? = null
        // miroRix and isAnonymous start as placeholder values; if their keys are absent, their
        // mask bits stay set and the defaults constructor replaces these values with Child's
        // defaults.
        var miroRix: Int = 0
        var profilePicture: String? = null
        var token: String? = null
        var isAnonymous: Boolean = false
        var avatar: Avatar? = null
        // These three are not constructor parameters, so null here only means the key was absent;
        // an explicit JSON null throws instead.
        var isActive: Boolean? = null
        var shouldSync: Boolean? = null
        // A cleared bit marks a constructor property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit i of the mask stands for constructor parameter i, so id clears bit 0 and
                    // token, at index 10, clears 0x400.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "dob", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    languages = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages", "languages", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    dateCreated = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreated", "createdAt", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    dateModified = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateModified", "updatedAt", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    miroRix = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("miroRix", "miroRix", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // An explicit JSON null is accepted and still clears bit 9, so it overrides
                    // any default for profilePicture rather than falling back to it.
                    profilePicture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous", "isAnonymous", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                // No mask bit is cleared, because these properties are assigned after construction
                // rather than passed to it.
                12 -> avatar = avatarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                13 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                14 -> shouldSync = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldSync", "shouldSync", reader)
                -1 -> {
                    // selectName returned -1 for an unrecognised key; both the name and its value
                    // are consumed so the loop can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4096 is -1 with its low twelve bits cleared, meaning every constructor property was
        // present. If only token is missing, bit 0x400 stays set, the mask is -3072, and the else
        // branch is taken.
        val result = if (mask0 == -4096) {
            // Each non-null cast holds here, because every present property was checked for null
            // as it was read.
            Child(
                id = id as String,
                name = name as String,
                gender = gender as String,
                dateOfBirth = dob as String,
                parentId = parentId as String,
                languages = languages as MutableList<String>,
                dateCreated = dateCreated as Date,
                dateModified = dateModified as Date,
                miroRix = miroRix,
                profilePicture = profilePicture,
                isAnonymous = isAnonymous,
                token = token as String
            )
        } else {
            // Some properties are missing: use the synthetic constructor so Child fills in its defaults
            val localConstructor: Constructor<Child> = this.constructorRef
                ?: Child::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, MutableList::class.java, Date::class.java, Date::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Absent properties are passed as null, 0 or false, and the set bits in mask0 tell
            // Child to substitute its defaults for them. The trailing null fills the marker
            // parameter, and the argument order must match the parameter types in
            // getDeclaredConstructor.
            localConstructor.newInstance(
                id,
                name,
                gender,
                dob,
                parentId,
                languages,
                dateCreated,
                dateModified,
                miroRix,
                profilePicture,
                token,
                isAnonymous,
                mask0,
                null
            )
        }
        // Keeps the value already on the constructed object when the key was absent from the JSON.
        result.avatar = avatar ?: result.avatar
        result.isActive = isActive ?: result.isActive
        result.shouldSync = shouldSync ?: result.shouldSync
        return result
    }


    /**
     * Writes every key, including a null profilePicture, so every output object has the same
     * fifteen keys.
     */
    override fun toJson(writer: JsonWriter, value: Child?) {
        if (value == null) {
            // Null is rejected here; callers that need to write null must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("dob")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("languages")
        mutableListOfStringAdapter.toJson(writer, value.languages)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value.dateCreated)
        writer.name("updatedAt")
        dateAdapter.toJson(writer, value.dateModified)
        writer.name("miroRix")
        intAdapter.toJson(writer, value.miroRix)
        writer.name("profilePicture")
        nullableStringAdapter.toJson(writer, value.profilePicture)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("isAnonymous")
        booleanAdapter.toJson(writer, value.isAnonymous)
        writer.name("avatar")
        avatarAdapter.toJson(writer, value.avatar)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("shouldSync")
        booleanAdapter.toJson(writer, value.shouldSync)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Child)"

}
