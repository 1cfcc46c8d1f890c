/*
 * Reads and writes ProductGroup as a JSON object, using adapters from the given Moshi instance for
 * plain strings, nullable strings and the nested ProductGroupUI. fromJson stores each known field
 * in a local and records in a bit mask which fields appeared. When all six appeared it calls the
 * primary constructor; otherwise it calls a cached reflective constructor, so missing fields take
 * their declared defaults. toJson always writes the six names in declaration order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import java.lang.reflect.Constructor

class ProductGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ProductGroup>() {
  /**
   * selectName returns indices 0 to 5 in this order, and those indices match the when branches in
   * fromJson. Reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "rawDescription", "thumbnailUrl",
      "uiConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val productGroupUIAdapter: JsonAdapter<ProductGroupUI> = moshi.adapter(ProductGroupUI::class.java, emptySet(),
      "uiConfiguration")

  /**
   * This constructor is looked up on the first object that lacks a field and reused afterwards.
   * Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProductGroup>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductGroup)"

  override fun fromJson(reader: JsonReader): ProductGroup {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var rawDescription: String? = null
    var thumbnailUrl: String? = null
    var uiConfiguration: ProductGroupUI? = null
    // The mask starts with all 32 bits set, and each branch clears its field's bit, from bit 0 for
    // id through bit 5 for uiConfiguration. A key seen twice clears the same bit again, and its
    // later value wins.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field throws here instead of falling back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null is stored and counts as present, so its bit is cleared like any other
          // value.
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rawDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          uiConfiguration = productGroupUIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiConfiguration",
              "uiConfiguration", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so this branch runs only when every field
    // was read. The casts cannot fail because each non-null field threw on null before its bit was
    // cleared.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ProductGroup(
          id = id as String,
          title = title as String,
          description = description,
          rawDescription = rawDescription,
          thumbnailUrl = thumbnailUrl as String,
          uiConfiguration = uiConfiguration as ProductGroupUI
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          ProductGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, ProductGroupUI::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in mask0 tell the constructor which arguments to replace with defaults.
      // For input holding only id and title, mask0 is 0xfffffffc, so description, rawDescription,
      // thumbnailUrl and uiConfiguration get their defaults and the null locals passed for them
      // are ignored. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          title,
          description,
          rawDescription,
          thumbnailUrl,
          uiConfiguration,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductGroup?) {
    // Null values are rejected here, so callers that write a nullable ProductGroup must wrap this
    // adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("rawDescription")
    nullableStringAdapter.toJson(writer, value.rawDescription)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("uiConfiguration")
    productGroupUIAdapter.toJson(writer, value.uiConfiguration)
    writer.endObject()
  }
}
