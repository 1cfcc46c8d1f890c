/*
 * Converts RazorpaySubscriptionResponse objects to and from JSON objects with a fixed set of 24
 * keys, using Moshi. Reading matches each key against a prepared options table and parses it with
 * one of six shared value adapters. It also records in a bit mask which of the three defaultable
 * parameters (entity, quantity, paymentMethod) appeared. After the object closes, required values
 * are checked and the response is built through its primary constructor, or through a cached
 * reflective constructor that takes the mask when a default must apply. Writing emits every key in
 * one fixed order.
 */
package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RazorpaySubscriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RazorpaySubscriptionResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered cases in
   * fromJson depend on this exact order, and inserting or reordering a name means renumbering
   * them. Every key is snake_case except paymentMethod, which is matched exactly as written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "entity",
      "plan_id", "current_start", "current_end", "status", "ended_at", "quantity", "notes",
      "charge_at", "start_at", "end_at", "auth_attempts", "total_count", "paid_count",
      "customer_notify", "expire_by", "short_url", "has_scheduled_changes",
      "change_scheduled_at", "source", "remaining_count", "paymentMethod")

  /**
   * One instance serves every String property; the trailing name is only the property that
   * requested it, and the same adapter is reused for created_at, entity, status and the rest.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Boxed Long type, so a JSON null is returned as null rather than rejected. It is used for
   * current_start, current_end, ended_at and change_scheduled_at, the only keys in fromJson that
   * accept an explicit null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currentStart")

  /**
   * Shared by quantity, auth_attempts, total_count, paid_count and remaining_count; a null for any
   * of them ends in unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  /**
   * notes is read as untyped Any, so its value is whatever generic form Moshi's object adapter
   * builds, such as maps and lists, and its content is not checked.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "notes")

  /**
   * Primitive Long for charge_at, start_at, end_at and expire_by, each of which must be present
   * and non-null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "chargeAt")

  /**
   * Used for customer_notify and has_scheduled_changes, both required and non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "customerNotify")

  /**
   * Holds the default-argument constructor after the first lookup. Concurrent first calls may each
   * look it up and store it; later calls reuse whichever was stored.
   */
  @Volatile
  private var constructorRef: Constructor<RazorpaySubscriptionResponse>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RazorpaySubscriptionResponse").append(')') }

  /**
   * A duplicated key overwrites its earlier value, and unknown keys are skipped. An explicit null
   * for a non-null property fails at once with unexpectedNull. A missing required key fails with
   * missingProperty only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): RazorpaySubscriptionResponse {
    // quantity is a primitive with placeholder 0; when its key is absent, bit 8 stays set and the
    // default constructor replaces this 0 with the declared default.
    var quantity: Int = 0
    // Each cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    // Nullable holders let absence be told apart from a value; a required one is still null at the
    // end only if its key never appeared.
    var id: String? = null
    var createdAt: String? = null
    var entity: String? = null
    var planId: String? = null
    var currentStart: Long? = null
    var currentEnd: Long? = null
    var status: String? = null
    var endedAt: Long? = null
    var notes: Any? = null
    var chargeAt: Long? = null
    var startAt: Long? = null
    var endAt: Long? = null
    var authAttempts: Int? = null
    var totalCount: Int? = null
    var paidCount: Int? = null
    var customerNotify: Boolean? = null
    var expireBy: Long? = null
    var shortUrl: String? = null
    var hasScheduledChanges: Boolean? = null
    var changeScheduledAt: Long? = null
    var source: String? = null
    var remainingCount: Int? = null
    var paymentMethod: String? = null

    // beginObject throws if the next token is not an object, so a top-level array or null never
    // reaches the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 ->{
          createdAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        }
        2 ->{ entity = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("entity", "entity", reader)
          // Bit 2 matches entity's parameter index in the constructor; clearing it tells the
          // default constructor to use the value just read instead of the default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> planId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("planId", "plan_id", reader)
        4 -> currentStart = nullableLongAdapter.fromJson(reader)
        5 -> currentEnd = nullableLongAdapter.fromJson(reader)
        6 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        7 -> endedAt = nullableLongAdapter.fromJson(reader)
        8 -> {
          quantity = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quantity", "quantity", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        // notes must be present and non-null even though any JSON shape is accepted for it.
        9 -> notes = anyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notes", "notes", reader)
        10 -> chargeAt = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chargeAt", "charge_at", reader)
        11 -> startAt = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startAt", "start_at", reader)
        12 -> endAt = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endAt", "end_at", reader)
        13 -> authAttempts = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authAttempts", "auth_attempts", reader)
        14 -> totalCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalCount", "total_count", reader)
        15 -> paidCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paidCount", "paid_count", reader)
        16 -> customerNotify = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerNotify", "customer_notify", reader)
        17 -> expireBy = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expireBy", "expire_by", reader)
        18 -> shortUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shortUrl", "short_url", reader)
        19 -> hasScheduledChanges = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasScheduledChanges", "has_scheduled_changes", reader)
        20 -> changeScheduledAt = nullableLongAdapter.fromJson(reader)
        21 -> source = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("source", "source", reader)
        22 -> remainingCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("remainingCount", "remaining_count", reader)
        23 -> {
          paymentMethod = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
          // Bit 23 is paymentMethod, the last of the 24 constructor parameters.
          mask0 = mask0 and (1 shl 23).inv()
        }
        -1 -> {
          // Both the name and its value must be consumed so the reader stays positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; all required-value checks below run only after this.
    reader.endObject()
    // The constant has exactly bits 2, 8 and 23 cleared: -1 with bit 2 cleared is 0xfffffffb, then
    // bit 8 gives 0xfffffefb, then bit 23 gives 0xff7ffefb. The casts of entity and paymentMethod
    // hold because a cleared bit means a non-null value was read. Any missing defaultable key
    // leaves its bit set and falls through to the reflective path.
    if (mask0 == 0xff7ffefb.toInt()) {
      // All parameters with defaults were read, so the primary constructor can be called directly
      return RazorpaySubscriptionResponse(
          id ?: throw Util.missingProperty("id", "id", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          entity as String,
          planId ?: throw Util.missingProperty("planId", "plan_id", reader),
          currentStart,
          currentEnd,
          status ?: throw Util.missingProperty("status", "status", reader),
          endedAt,
          quantity,
          notes ?: throw Util.missingProperty("notes", "notes", reader),
          chargeAt ?: throw Util.missingProperty("chargeAt", "charge_at", reader),
          startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
          endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
          authAttempts ?: throw Util.missingProperty("authAttempts", "auth_attempts", reader),
          totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
          paidCount ?: throw Util.missingProperty("paidCount", "paid_count", reader),
          customerNotify ?: throw Util.missingProperty("customerNotify", "customer_notify", reader),
          expireBy ?: throw Util.missingProperty("expireBy", "expire_by", reader),
          shortUrl ?: throw Util.missingProperty("shortUrl", "short_url", reader),
          hasScheduledChanges
          ?: throw Util.missingProperty("hasScheduledChanges", "has_scheduled_changes", reader),
          changeScheduledAt,
          source ?: throw Util.missingProperty("source", "source", reader),
          remainingCount
          ?: throw Util.missingProperty("remainingCount", "remaining_count", reader),
          paymentMethod as String)
    }
    // Looks up the Kotlin default-argument constructor: the 24 parameter types in declaration
    // order, then an Int for the mask and the marker class. Primitive versus boxed types must
    // match each parameter's nullability, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor = constructorRef
      ?: RazorpaySubscriptionResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java,
        String::class.java, String::class.java,
        Long::class.javaObjectType, Long::class.javaObjectType,
        String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Any::class.java, Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // entity and paymentMethod may be null here and quantity may be 0; for each parameter whose
    // mask bit is still set, the constructor ignores the passed argument and uses the declared
    // default. The trailing null fills the marker slot.
    return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            entity,
            planId ?: throw Util.missingProperty("planId", "plan_id", reader),
            currentStart,
            currentEnd,
            status ?: throw Util.missingProperty("status", "status", reader),
            endedAt,
            quantity,
            notes ?: throw Util.missingProperty("notes", "notes", reader),
            chargeAt ?: throw Util.missingProperty("chargeAt", "charge_at", reader),
            startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
            endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
            authAttempts ?: throw Util.missingProperty("authAttempts", "auth_attempts", reader),
            totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
            paidCount ?: throw Util.missingProperty("paidCount", "paid_count", reader),
            customerNotify ?: throw Util.missingProperty("customerNotify", "customer_notify", reader),
            expireBy ?: throw Util.missingProperty("expireBy", "expire_by", reader),
            shortUrl ?: throw Util.missingProperty("shortUrl", "short_url", reader),
            hasScheduledChanges
            ?: throw Util.missingProperty("hasScheduledChanges", "has_scheduled_changes", reader),
            changeScheduledAt,
            source ?: throw Util.missingProperty("source", "source", reader),
            remainingCount
            ?: throw Util.missingProperty("remainingCount", "remaining_count", reader),
            paymentMethod,
            mask0,
            /* DefaultConstructorMarker */ null)
  }

  /**
   * Writes all 24 keys in the same order as the options table, including values that came from
   * defaults at read time.
   */
  override fun toJson(writer: JsonWriter, value: RazorpaySubscriptionResponse?) {
    // Null is rejected here; wrapping the adapter with nullSafe() handles a null value before this
    // method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("entity")
    stringAdapter.toJson(writer, value.entity)
    writer.name("plan_id")
    stringAdapter.toJson(writer, value.planId)
    writer.name("current_start")
    // For a null currentStart, and likewise the other three nullable Longs, the adapter writes
    // JSON null; whether the name is kept depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value.currentStart)
    writer.name("current_end")
    nullableLongAdapter.toJson(writer, value.currentEnd)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("ended_at")
    nullableLongAdapter.toJson(writer, value.endedAt)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("notes")
    anyAdapter.toJson(writer, value.notes)
    writer.name("charge_at")
    longAdapter.toJson(writer, value.chargeAt)
    writer.name("start_at")
    longAdapter.toJson(writer, value.startAt)
    writer.name("end_at")
    longAdapter.toJson(writer, value.endAt)
    writer.name("auth_attempts")
    intAdapter.toJson(writer, value.authAttempts)
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("paid_count")
    intAdapter.toJson(writer, value.paidCount)
    writer.name("customer_notify")
    booleanAdapter.toJson(writer, value.customerNotify)
    writer.name("expire_by")
    longAdapter.toJson(writer, value.expireBy)
    writer.name("short_url")
    stringAdapter.toJson(writer, value.shortUrl)
    writer.name("has_scheduled_changes")
    booleanAdapter.toJson(writer, value.hasScheduledChanges)
    writer.name("change_scheduled_at")
    nullableLongAdapter.toJson(writer, value.changeScheduledAt)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("remaining_count")
    intAdapter.toJson(writer, value.remainingCount)
    writer.name("paymentMethod")
    stringAdapter.toJson(writer, value.paymentMethod)
    // The order of the name and value pairs above fixes the output text only, since fromJson
    // accepts the keys in any order.
    writer.endObject()
  }
}
