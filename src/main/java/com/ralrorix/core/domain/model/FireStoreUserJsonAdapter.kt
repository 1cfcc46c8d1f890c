/*
 * Converts FireStoreUser to and from JSON objects. fromJson reads keys in any order, matches them
 * by index against the options table, skips unknown keys and rejects an explicit null for every
 * non-nullable field. It tracks which defaulted fields appeared in a bit mask. If all of them
 * appeared, it calls the primary constructor directly; otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, caching it in constructorRef. toJson writes all ten
 * keys in declaration order, handing each value to a per-type adapter built once in the adapter's
 * constructor.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated Moshi JSON adapter for [FireStoreUser]. */
public class FireStoreUserJsonAdapter(moshi: Moshi) : JsonAdapter<FireStoreUser>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 9
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "phone", "email", "name", "languages", "isActive", "metadata", "miroRix", "subscription", "children"
    )
    /**
     * One String adapter serves id, phone, email and name; the last argument only names the
     * property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "languages")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "metadata")
    /**
     * javaObjectType requests the boxed Integer, so a JSON null can be read into and written from
     * miroRix.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "miroRix")
    private val fireStoreSubscriptionAdapter: JsonAdapter<FireStoreSubscription> = moshi.adapter(FireStoreSubscription::class.java, emptySet(), "subscription")
    private val listOfChildAdapter: JsonAdapter<List<Child>> = moshi.adapter(Types.newParameterizedType(List::class.java, Child::class.java), emptySet(), "children")

    @Volatile
    private var constructorRef: Constructor<FireStoreUser>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FireStoreUser)"

    override fun fromJson(reader: JsonReader): FireStoreUser {
        reader.beginObject()

        var id: String? = null
        var phone: String? = null
        var email: String? = null
        var name: String? = null
        var languages: MutableList<String>? = null
        var isActive: Boolean? = null
        var metadata: Map<String, Any>? = null
        var miroRix: Int? = null
        var subscription: FireStoreSubscription? = null
        var children: List<Child>? = null

        // Starts with all bits set; reading a defaulted field clears the bit at its parameter
        // index (languages 4, metadata 6, miroRix 7, subscription 8, children 9).
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // document do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present but null id fails here; an absent id fails only after the object
                    // is read, as a missing property.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) throw Util.unexpectedNull("phone", "phone", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) throw Util.unexpectedNull("email", "email", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    languages = mutableListOfStringAdapter.fromJson(reader)
                    if (languages == null) throw Util.unexpectedNull("languages", "languages", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) throw Util.unexpectedNull("isActive", "isActive", reader)
                }
                6 -> {
                    metadata = mapOfStringAnyAdapter.fromJson(reader)
                    if (metadata == null) throw Util.unexpectedNull("metadata", "metadata", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // There is no null check because miroRix is nullable, so an explicit null is
                    // kept and still counts as supplied, clearing bit 0x80.
                    miroRix = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    subscription = fireStoreSubscriptionAdapter.fromJson(reader)
                    if (subscription == null) throw Util.unexpectedNull("subscription", "subscription", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    children = listOfChildAdapter.fromJson(reader)
                    if (children == null) throw Util.unexpectedNull("children", "children", reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        // Required fields are checked only after the whole object has been consumed, so a missing
        // one is reported at the object's end.
        reader.endObject()

        val instance: FireStoreUser
        // -977 is -1 with bits 0x10, 0x40, 0x80, 0x100 and 0x200 cleared (their sum is 976),
        // meaning every defaulted field was read. In that case none of the casts below can meet a
        // null.
        if (mask0 == -977) {
            instance = FireStoreUser(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                languages = languages as MutableList<String>,
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                metadata = metadata as Map<String, Any>,
                miroRix = miroRix,
                subscription = subscription as FireStoreSubscription,
                children = children as List<Child>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Finds the synthetic constructor Kotlin emits for default arguments: the ten
                // properties, then an int mask saying which defaults to apply, then a marker
                // parameter.
                localConstructor = FireStoreUser::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Boolean::class.java,
                    Map::class.java,
                    Int::class.javaObjectType,
                    FireStoreSubscription::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            // Absent defaulted fields are passed as null, and their still-set mask bits make the
            // constructor use the declared default. For example, JSON without children leaves bit
            // 0x200 set, so children becomes emptyList().
            instance = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                languages,
                isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                metadata,
                miroRix,
                subscription,
                children,
                mask0,
                null
            )
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: FireStoreUser?) {
        // A null user is refused rather than written as JSON null; a caller that needs nulls must
        // use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, including empty lists and maps, so the output
        // always holds all ten keys in the options order.
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("languages")
        mutableListOfStringAdapter.toJson(writer, value_.languages)

        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)

        writer.name("metadata")
        mapOfStringAnyAdapter.toJson(writer, value_.metadata)

        writer.name("miroRix")
        // miroRix may be null, and is then written as an explicit JSON null rather than left
        // out.
        nullableIntAdapter.toJson(writer, value_.miroRix)

        writer.name("subscription")
        fireStoreSubscriptionAdapter.toJson(writer, value_.subscription)

        writer.name("children")
        // Each Child is written by whichever adapter Moshi resolved for Child when this adapter
        // was built.
        listOfChildAdapter.toJson(writer, value_.children)

        writer.endObject()
    }
}
