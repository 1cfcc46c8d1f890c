/*
 * Reads and writes SupportConfig as a JSON object with a single subscriptionV1 field. The contents
 * of that field go to the SubscriptionConfig adapter from the Moshi instance, and unknown names
 * are skipped. mask0 records whether subscriptionV1 appeared, so fromJson can choose between the
 * plain constructor and the cached reflective defaults constructor.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionV1")

  private val subscriptionConfigAdapter: JsonAdapter<SubscriptionConfig> =
      moshi.adapter(SubscriptionConfig::class.java, emptySet(), "subscriptionV1")

  @Volatile
  private var constructorRef: Constructor<SupportConfig>? = null

  override fun fromJson(reader: JsonReader): SupportConfig {
    var subscriptionV1: SubscriptionConfig? = null
    // Bit 0 stays set until subscriptionV1 is read. A set bit tells the defaults constructor to
    // use SubscriptionConfig() instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          subscriptionV1 = subscriptionConfigAdapter.fromJson(reader)
          // An explicit null is rejected rather than replaced; only an absent field gets the
          // default.
          if (subscriptionV1 == null) {
            throw Util.unexpectedNull("subscriptionV1", "subscriptionV1", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves mask0 at -1, so the reflective constructor receives null with bit 0
    // set and builds the default SubscriptionConfig.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      SupportConfig(
          subscriptionV1 = subscriptionV1 as SubscriptionConfig
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SupportConfig> = this.constructorRef ?: SupportConfig::class.java.getDeclaredConstructor(SubscriptionConfig::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(subscriptionV1, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SupportConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionV1")
    subscriptionConfigAdapter.toJson(writer, value_.subscriptionV1)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SupportConfig").append(')') }
}
