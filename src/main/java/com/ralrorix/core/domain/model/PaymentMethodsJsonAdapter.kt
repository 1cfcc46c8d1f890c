/*
 * Converts PaymentMethods to and from a JSON object in which the wallet property travels under the
 * key eMandate. fromJson fills local values and clears one mask bit for each recognised key. When
 * all five keys were present it calls the primary constructor; otherwise it calls Kotlin's
 * defaults constructor, looked up by reflection once and kept in constructorRef. Unknown keys are
 * skipped and JSON nulls throw. toJson writes every property, including those still at their
 * defaults.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodsJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<PaymentMethods>() {
    /**
     * The index order, from card at 0 to displayPositions at 4, matches the when branches and the
     * mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card", "upi", "eMandate",
        "netBanking", "displayPositions")

    /**
     * One Boolean adapter serves all four flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "card")

    private val listOfNullableStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "displayPositions")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; concurrent first
     * calls may each look it up, and every lookup yields an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethods>? = null

    override fun fromJson(reader: JsonReader): PaymentMethods {
      // The flags start at false instead of null so that newInstance can unbox them into primitive
      // boolean parameters when a key is absent. The constructor then ignores that false, because
      // the matching mask bit is still set.
      var card: Boolean? = false
      var upi: Boolean? = false
      var wallet: Boolean? = false
      var netBanking: Boolean? = false
      var mask0 = -1
      var displayPositions: List<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            card = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("card", "card", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            upi = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("upi", "upi", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            wallet = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("wallet", "eMandate", reader)
            // The error names both the property, wallet, and the JSON key, eMandate.
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            netBanking = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("netBanking", "netBanking", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            displayPositions = listOfNullableStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("displayPositions", "displayPositions", reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
        }
      }
      reader.endObject()
      // 0xffffffe0 has the low five bits clear, one for each parameter. For {"card": false}, mask0
      // is 0xfffffffe, so the reflective path keeps card false, sets upi, wallet and netBanking to
      // true, and sets displayPositions to an empty list.
      return if (mask0 == 0xffffffe0.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        PaymentMethods(
            card = card!!,
            upi = upi!!,
            wallet = wallet!!,
            netBanking = netBanking!!,
            displayPositions = displayPositions!!
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
            PaymentMethods::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(
            card,
            upi,
            wallet,
            netBanking,
            displayPositions,
            mask0,
            null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethods?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("card")
      booleanAdapter.toJson(writer, value_.card)
      writer.name("upi")
      booleanAdapter.toJson(writer, value_.upi)
      writer.name("eMandate")
      booleanAdapter.toJson(writer, value_.wallet)
      writer.name("netBanking")
      booleanAdapter.toJson(writer, value_.netBanking)
      writer.name("displayPositions")
      listOfNullableStringAdapter.toJson(writer, value_.displayPositions)
      writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PaymentMethods").append(')') }
  }
