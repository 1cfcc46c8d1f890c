/*
 * Converts JSON objects to and from User, mapping the keys createdAt, updatedAt and emailId onto
 * dateCreated, dateModified and email. Reading collects each value into a local and records in a
 * bit mask which of the four defaulted parameters (address, subscription, children, isAnonymous)
 * appeared. It then builds the User through the ordinary constructor if all four appeared.
 * Otherwise it uses the defaults constructor, found by reflection and cached in constructorRef,
 * which applies User's own defaults for the absent ones.
 */
package com.ralrorix.core.domain.model

import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as MoshiTypes
import java.lang.reflect.Constructor
import java.util.Date

/**
 * A `JsonAdapter` for [User] with Moshi.
 */
internal class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "createdAt",
        "updatedAt",
        "phone",
        "emailId",
        "name",
        "address",
        "subscription",
        "children",
        "isAnonymous",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Moshi has no built-in Date support, so the Moshi passed in must have a Date adapter
     * registered.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateCreated")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
    private val nullableShippingDetailsAdapter: JsonAdapter<ShippingDetails?> = moshi.adapter(ShippingDetails::class.java, emptySet(), "address")
    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> = moshi.adapter(Subscription::class.java, emptySet(), "subscription")
    private val listOfChildAdapter: JsonAdapter<List<Child>> = moshi.adapter(MoshiTypes.newParameterizedType(List::class.java, Child::class.java), emptySet(), "children")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAnonymous")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User? {
        // This false is only a placeholder: if isAnonymous is absent, bit 9 stays set and the
        // defaults constructor uses User's default instead.
        var isAnonymous = false
        reader.beginObject()
        // Starts with all 32 bits set; bit n stands for constructor parameter n, and a set bit
        // tells the defaults constructor to use that parameter's default. Only bits 6 to 9 are
        // ever cleared.
        var mask = -1
        var id: String? = null
        var dateCreated: Date? = null
        var dateModified: Date? = null
        var phone: String? = null
        var email: String? = null
        var name: String? = null
        var address: ShippingDetails? = null
        var subscription: Subscription? = null
        var children: List<Child>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id and phone are required and non-null: a JSON null fails here, while an absent
                // key fails only when the User is built.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> dateCreated = nullableDateAdapter.fromJson(reader)
                2 -> dateModified = nullableDateAdapter.fromJson(reader)
                3 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                // address is constructor parameter 6, so its bit is 0x40; the bit is cleared even
                // for JSON null, so an explicit null overrides User's default.
                6 -> {
                    address = nullableShippingDetailsAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    subscription = nullableSubscriptionAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    children = listOfChildAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("children", "children", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    isAnonymous = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAnonymous", "isAnonymous", reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc3f is -1 with bits 6 to 9 (0x40+0x80+0x100+0x200 = 0x3c0) cleared; e.g. JSON
        // with address, subscription and children but no isAnonymous gives mask 0xfffffe3f and
        // takes the reflective path.
        if (mask == 0xfffffc3f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                dateCreated = dateCreated,
                dateModified = dateModified,
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                email = email,
                name = name,
                address = address,
                subscription = subscription,
                children = children as kotlin.collections.List<com.ralrorix.core.domain.model.Child>,
                isAnonymous = isAnonymous,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for default parameters
            return (constructorRef ?: User::class.java.getDeclaredConstructor(
                String::class.java,
                Date::class.java,
                Date::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ShippingDetails::class.java,
                Subscription::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                 ).also {
                // The lookup lists User's ten parameter types followed by the Int mask and the
                // marker type, and newInstance below fills those last two slots with mask and
                // null, so both lists must follow User's parameter order.
                constructorRef = it
            }).newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                dateCreated,
                dateModified,
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                email,
                name,
                address,
                subscription,
                children,
                isAnonymous,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten keys, the defaulted ones included, in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("createdAt")
        nullableDateAdapter.toJson(writer, value_.dateCreated)
        writer.name("updatedAt")
        nullableDateAdapter.toJson(writer, value_.dateModified)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("emailId")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("address")
        nullableShippingDetailsAdapter.toJson(writer, value_.address)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value_.subscription)
        writer.name("children")
        listOfChildAdapter.toJson(writer, value_.children)
        writer.name("isAnonymous")
        booleanAdapter.toJson(writer, value_.isAnonymous)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }
}
