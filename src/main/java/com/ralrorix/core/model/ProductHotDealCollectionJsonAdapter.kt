/*
 * Converts ProductHotDealCollection to and from a JSON object with six keys. fromJson reads the
 * keys in any order through options and rejects null values. It records which keys it saw in a
 * bitmask, and that mask decides between the plain constructor and a reflective call to the Kotlin
 * defaults constructor. toJson writes all six keys every time. It hands strings and the nested
 * filter to adapters obtained from the Moshi instance.
 */
package com.ralrorix.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductHotDealCollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductHotDealCollection>() {
  /**
   * The index order here is what the when branches in fromJson match, from title at 0 through
   * filter at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "thumbnail", "buttonBgColor",
      "buttonText", "collectionId", "filter")

  /**
   * One String adapter serves all five string keys; the name passed in only labels it in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val filterAdapter: JsonAdapter<ProductHotDealFilter> =
      moshi.adapter(ProductHotDealFilter::class.java, emptySet(), "filter")

  @Volatile
  private var constructorRef: Constructor<ProductHotDealCollection>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductHotDealCollection").append(')') }

  override fun fromJson(reader: JsonReader): ProductHotDealCollection {
    var title: String? = null
    var thumbnail: String? = null
    var buttonBgColor: String? = null
    var buttonText: String? = null
    var collectionId: String? = null
    var filter: ProductHotDealFilter? = null
    // All bits start set and each key read clears its own bit, so a bit still set means that
    // property was absent and should take its default.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected for every key, even one whose property might have a
          // default.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }

          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          thumbnail = stringAdapter.fromJson(reader)
          if (thumbnail == null) {
            throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
          }

          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          buttonBgColor = stringAdapter.fromJson(reader)
          if (buttonBgColor == null) {
            throw Util.unexpectedNull("buttonBgColor", "buttonBgColor", reader)
          }

          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          buttonText = stringAdapter.fromJson(reader)
          if (buttonText == null) {
            throw Util.unexpectedNull("buttonText", "buttonText", reader)
          }

          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          collectionId = stringAdapter.fromJson(reader)
          if (collectionId == null) {
            throw Util.unexpectedNull("collectionId", "collectionId", reader)
          }

          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          filter = filterAdapter.fromJson(reader)
          if (filter == null) {
            throw Util.unexpectedNull("filter", "filter", reader)
          }

          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0x3f covers the six property bits, so this holds only when every key was present. For
    // example, with only title and filter present, mask0 ends as ~0x21, bits 0x2 through 0x10 stay
    // set, and the else branch runs.
    if (mask0 == 0x3f.inv()) {
      return ProductHotDealCollection(
        title!!,
        thumbnail!!,
        buttonBgColor!!,
        buttonText!!,
        collectionId!!,
        filter!!
      )
    } else {
      // The parameter list is the primary constructor's six types plus the int mask and the marker
      // that the Kotlin defaults constructor takes; any change to the class's property order or
      // types must be matched here.
      val localConstructor: Constructor<ProductHotDealCollection> =
          this.constructorRef ?:
          ProductHotDealCollection::class.java.getDeclaredConstructor(String::class.java,
				  String::class.java, String::class.java, String::class.java,
              String::class.java, ProductHotDealFilter::class.java,
				  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // Absent properties are passed as null, and their set mask bits make the constructor
      // substitute the defaults.
      return localConstructor.newInstance(
          title,
          thumbnail,
          buttonBgColor,
          buttonText,
          collectionId,
          filter,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductHotDealCollection?) {
    // Null values are refused, so callers must wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)

    writer.name("buttonBgColor")
    stringAdapter.toJson(writer, value_.buttonBgColor)

    writer.name("buttonText")
    stringAdapter.toJson(writer, value_.buttonText)

    writer.name("collectionId")
    stringAdapter.toJson(writer, value_.collectionId)

    writer.name("filter")
    filterAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }
}
