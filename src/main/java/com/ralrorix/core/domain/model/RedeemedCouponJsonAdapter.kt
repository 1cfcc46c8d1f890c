package com.ralrorix.core.domain.model

import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi
import g.r.a.j0.Util

import java.lang.reflect.Constructor

public class RedeemedCouponJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedeemedCoupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "couponsRedeemed",
      "isActive", "schemaVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "couponsRedeemed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "schemaVersion")

  @Volatile
  private var constructorRef: Constructor<RedeemedCoupon>? = null

  public override fun fromJson(reader: JsonReader): RedeemedCoupon {
    var id: String? = null
    var couponsRedeemed: List<String>? = null
    // Starts as false, not null, so the `!!` on the direct-constructor path never sees null. On
    // the reflective path the mask decides whether this value or the default is used.
    var isActive: Boolean? = false
    var schemaVersion: List<Int>? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Option indexes follow the order of names in `options`. Reordering either list without the
      // other sends values to the wrong field.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected, while a missing key falls back to the constructor default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 tells the defaults constructor that "id" was supplied. Each later
          // branch clears the next bit in declaration order: 0x1, 0x2, 0x4, 0x8.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          couponsRedeemed = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("couponsRedeemed", "couponsRedeemed", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          schemaVersion = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaVersion",
              "schemaVersion", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Each field read clears one low bit of mask0, starting from -1 (all bits set). If all four
    // fields appear, the low four bits are cleared: -1 & ~0xF = 0xfffffff0, and the constructor is
    // called directly. Otherwise the remaining set bits mark which parameters take their Kotlin
    // defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      RedeemedCoupon(
        id = id as String,
        couponsRedeemed = couponsRedeemed as List<String>,
        isActive = isActive!!,
        schemaVersion = schemaVersion as List<Int>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RedeemedCoupon> = this.constructorRef ?:
          RedeemedCoupon::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached after the first lookup. Concurrent first calls may each look it up, which
              // only repeats the same work.
              this.constructorRef = it }
      localConstructor.newInstance(
          id,
          couponsRedeemed,
          isActive,
          schemaVersion,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RedeemedCoupon?) {
    // Non-null by contract; callers needing null output wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("couponsRedeemed")
    listOfStringAdapter.toJson(writer, value.couponsRedeemed)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("schemaVersion")
    listOfIntAdapter.toJson(writer, value.schemaVersion)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RedeemedCoupon").append(')') }
}
