/*
 * Converts model values to and from primitive or JSON string forms, with one function for each
 * direction. The list converters share one lazily created Gson and the type tokens held in the
 * companion object. Shipping details go through a Moshi instance built on each call. Nullable
 * inputs pass null straight through, and only the string and double list readers turn parse
 * failures into empty lists.
 */
package app.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrorix.core.domain.model.Choice
import com.ralrorix.core.domain.model.Stream
import com.ralrorix.core.domain.model.Translation
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.util.Date

/**
 * Converters between stored values and model types: dates as epoch milliseconds,
 * lists as JSON via Gson and shipping details as JSON via Moshi.
 */
class TypeConverters {

    /**
     * Built on first use, then reused by every Gson-based converter of this instance.
     */
    private val gson: Gson by lazy { Gson() }

    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    /**
     * Inverse of dateToLong: 1500 becomes a Date 1500 ms after the epoch and converts back to
     * 1500, so round trips keep millisecond precision.
     */
    fun longToDate(l: Long?): Date? {
        return if (l == null) {
            null
        } else {
            Date(l)
        }
    }

    fun shippingDetailsToJson(shippingDetails: ShippingDetails?) : String?{
        if (shippingDetails == null) return null
        val moshi = Moshi.Builder().build()
        // Moshi.adapter throws if it cannot build an adapter for ShippingDetails.
        val shippingDetailsJsonAdapter: JsonAdapter<ShippingDetails> = moshi.adapter(ShippingDetails::class.java)
        return shippingDetailsJsonAdapter.toJson(shippingDetails)
    }

    fun shippingDetailsFromJson(jsonString: String?) : ShippingDetails?{
        if (jsonString == null) return null
        val moshi = Moshi.Builder().build()
        val shippingDetailsJsonAdapter: JsonAdapter<ShippingDetails> = moshi.adapter(ShippingDetails::class.java)
        return shippingDetailsJsonAdapter.fromJson(jsonString)
    }

    fun choiceListFromJson(choiceListString: String): List<Choice> {
        // The type token keeps the List element type that is otherwise erased, so Gson builds
        // Choice objects rather than generic maps. Malformed JSON throws here.
        return gson.fromJson<List<Choice>>(choiceListString, choiceListTypeToken)
    }

    fun choiceListToJson(list: List<Choice>): String {
        return gson.toJson(list, choiceListTypeToken)
    }

    fun translationListToJson(list: List<Translation>): String {
        return gson.toJson(list, translationlistTypeToken)
    }

    fun stringListToJson(list: List<String>): String {
        return gson.toJson(list, stringListTypeToken)
    }

    fun doubleListToJson(list: List<Double>): String {
        return gson.toJson(list, doubleListTypeToken)
    }

    fun doubleListFromJson(stringListString: String): List<Double> {
        return try {
            // Gson returns null for input such as the JSON literal null, so the elvis and the
            // catch both fall back to an empty list. For example, "[1.5,2]" gives [1.5, 2.0] and
            // "abc" gives [].
            gson.fromJson(stringListString, doubleListTypeToken) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    }

    fun stringListFromJson(stringListString: String): List<String> {
        return try {
        gson.fromJson(stringListString, stringListTypeToken) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    }


    fun translationListFromJson(translationListString: String): List<Translation> {
        return gson.fromJson<List<Translation>>(translationListString, translationlistTypeToken)
    }

    companion object {

        /**
         * Each anonymous TypeToken subclass captures its full generic type at runtime, and .type
         * is the value Gson needs to read typed lists.
         */
        private val choiceListTypeToken = object : TypeToken<List<Choice>>() {

        }.type

        private val streamListType: Type = object : TypeToken<List<Stream>>() {

        }.type

        private val stringListTypeToken = object : TypeToken<List<String>>() {

        }.type

        private val integerListType = object : TypeToken<List<Int>>() {

        }.type

        private val translationlistTypeToken = object : TypeToken<List<Translation>>() {

        }.type

        private val doubleListTypeToken= object : TypeToken<List<Double>>() {

        }.type

        private val stringMapType = object : TypeToken<Map<String, Any>>() {

        }.type
    }
}
