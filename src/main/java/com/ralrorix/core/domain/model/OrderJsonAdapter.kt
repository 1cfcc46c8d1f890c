/*
 * Converts an Order to and from a JSON object, handing each key to a per-type adapter obtained
 * from the supplied Moshi. fromJson gathers values into nullable locals, throws on explicit nulls
 * for non-null properties, skips unknown keys, and throws for any required key that never
 * appeared. A bit mask records whether the two defaulted keys, offer_id and notes, were read. When
 * both were read it calls the normal constructor; otherwise it uses a reflective defaults
 * constructor cached in constructorRef. toJson writes every property under its JSON key in
 * declaration order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Order>() {
  /**
   * selectName returns the position of the matched name here, and the when branches in fromJson
   * depend on it, so "id" is 0 and "created_at" is 11; reordering this list without renumbering
   * the branches would store values in the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entity", "amount",
      "amount_paid", "amount_due", "currency", "receipt", "offer_id", "status", "attempts", "notes",
      "created_at")

  /**
   * One adapter serves the eight non-null string properties: id, entity, amount, amount_paid,
   * amount_due, currency, receipt and status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Kept separate so that a JSON null for offer_id becomes null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offerId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "attempts")

  /**
   * The element type is built at runtime because a List<String> class literal cannot be written,
   * since generic types are erased.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "notes")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<Order>? = null

  /**
   * 33 is only the initial buffer capacity.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Order").append(')') }

  override fun fromJson(reader: JsonReader): Order {
    reader.beginObject()
    // A null local means the key has not been seen yet; if a key appears twice, the later value
    // overwrites the earlier one.
    var id: String? = null
    var entity: String? = null
    var amount: String? = null
    var amountPaid: String? = null
    var amountDue: String? = null
    var currency: String? = null
    var receipt: String? = null
    var offerId: String? = null
    var status: String? = null
    var attempts: Int? = null
    var notes: List<String>? = null
    var createdAt: Long? = null
    // Bits stay set for parameters that were not read and take their default value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null property throws, naming both the Kotlin property
        // and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> entity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity",
            "entity", reader)
        2 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        3 -> amountPaid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountPaid",
            "amount_paid", reader)
        4 -> amountDue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountDue",
            "amount_due", reader)
        5 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        6 -> receipt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receipt",
            "receipt", reader)
        7 -> {
          // Null is accepted here, and the bit is still cleared because the key was present.
          offerId = nullableStringAdapter.fromJson(reader)
          // Clears bit 7 (0x80).
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        9 -> attempts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attempts",
            "attempts", reader)
        10 -> {
          // An explicit null throws even though notes has a default; the default applies only when
          // the key is missing.
          notes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes",
              "notes", reader)
          // Clears bit 10 (0x400).
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the reader is positioned at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffb7f is all ones except bits 7 and 10, so this branch runs only when both offer_id and
    // notes were read. If notes is missing, the mask stays 0xffffff7f and control goes to the else
    // branch.
    if (mask0 == 0xfffffb7f.toInt()) {
      return Order(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          entity = entity ?: throw Util.missingProperty("entity", "entity", reader),
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          amountPaid = amountPaid ?: throw Util.missingProperty("amountPaid", "amount_paid",
              reader),
          amountDue = amountDue ?: throw Util.missingProperty("amountDue", "amount_due", reader),
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
          receipt = receipt ?: throw Util.missingProperty("receipt", "receipt", reader),
          offerId = offerId,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          attempts = attempts ?: throw Util.missingProperty("attempts", "attempts", reader),
          notes = notes as List<String>,
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
      )
    } else {
      // Use the synthetic defaults constructor so omitted parameters get their default values.
      val localConstructor: Constructor<Order> = this.constructorRef
          ?: Order::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 makes the constructor replace every parameter whose bit is still set with
      // its default, so a null notes becomes an empty list. Missing required keys still throw
      // before construction.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          entity ?: throw Util.missingProperty("entity", "entity", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          amountPaid ?: throw Util.missingProperty("amountPaid", "amount_paid", reader),
          amountDue ?: throw Util.missingProperty("amountDue", "amount_due", reader),
          currency ?: throw Util.missingProperty("currency", "currency", reader),
          receipt ?: throw Util.missingProperty("receipt", "receipt", reader),
          offerId,
          status ?: throw Util.missingProperty("status", "status", reader),
          attempts ?: throw Util.missingProperty("attempts", "attempts", reader),
          notes,
          createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null is rejected here, so writing a nullable Order requires wrapping this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("entity")
    stringAdapter.toJson(writer, value_.entity)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("amount_paid")
    stringAdapter.toJson(writer, value_.amountPaid)
    writer.name("amount_due")
    stringAdapter.toJson(writer, value_.amountDue)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("receipt")
    stringAdapter.toJson(writer, value_.receipt)
    writer.name("offer_id")
    // offerId may be null, so it goes through the nullable adapter.
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("attempts")
    intAdapter.toJson(writer, value_.attempts)
    writer.name("notes")
    listOfStringAdapter.toJson(writer, value_.notes)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
