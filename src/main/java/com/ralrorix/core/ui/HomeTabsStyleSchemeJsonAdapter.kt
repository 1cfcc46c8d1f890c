/*
 * Converts HomeTabsStyleScheme to and from a JSON object through Moshi. fromJson matches each key
 * to its index in options, reads the value with one of three delegate adapters and clears that
 * key's bit in a mask. toJson writes all five keys in a fixed order. The string adapter serves all
 * three string fields. When a key is missing, construction goes through Kotlin's default-argument
 * constructor, which is looked up by reflection and cached in constructorRef.
 */
package com.ralrorix.core.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HomeTabsStyleSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTabsStyleScheme>() {
  /**
   * selectName returns the position in this list, so the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundImage", "tintColor",
      "gradientColors", "bottomScrollBarTint", "childNameTint")

  private val backgroundImageAdapter: JsonAdapter<Map<String, Map<String, Any>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
      emptySet(), "backgroundImage")

  private val tintColorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tintColor")

  private val gradientColorsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "gradientColors")

  @Volatile
  private var constructorRef: Constructor<HomeTabsStyleScheme>? = null

  override fun fromJson(reader: JsonReader): HomeTabsStyleScheme {
    reader.beginObject()
    // Starts with every bit set, and each key that is read clears its bit (backgroundImage 1,
    // tintColor 2, gradientColors 4, bottomScrollBarTint 8, childNameTint 16). A repeated key
    // overwrites the earlier value.
    var flag = -1
    var backgroundImage: Map<String, Map<String, Any>>? = null
    var tintColor: String? = null
    var gradientColors: List<String>? = null
    var bottomScrollBarTint: String? = null
    var childNameTint: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails with a JsonDataException naming the field, whereas an
          // absent key falls back to a default.
          backgroundImage = backgroundImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundImage", "backgroundImage", reader)
          flag = flag and 1.inv()
        }
        1 -> {
          tintColor = tintColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tintColor", "tintColor", reader)
          flag = flag and 2.inv()
        }
        2 -> {
          gradientColors = gradientColorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradientColors", "gradientColors", reader)
          flag = flag and 4.inv()
        }
        3 -> {
          bottomScrollBarTint = tintColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomScrollBarTint", "bottomScrollBarTint", reader)
          flag = flag and 8.inv()
        }
        4 -> {
          childNameTint = tintColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childNameTint", "childNameTint", reader)
          flag = flag and 16.inv()
        }
      }
    }
    reader.endObject()
    // Flag equals ~31 only when all five bits are cleared, which allows the direct constructor
    // call.
    if (flag == 31.inv()) {
      return HomeTabsStyleScheme(
          backgroundImage = backgroundImage!!,
          tintColor = tintColor!!,
          gradientColors = gradientColors!!,
          bottomScrollBarTint = bottomScrollBarTint!!,
          childNameTint = childNameTint!!
      )
    } else {
      // Example: JSON with only tintColor and gradientColors leaves flag = ~6, so bits 1, 8 and 16
      // stay set. The constructor then supplies defaults for backgroundImage, bottomScrollBarTint
      // and childNameTint and ignores the nulls passed for them.
      val localConstructor: Constructor<HomeTabsStyleScheme> = this.constructorRef ?:
          HomeTabsStyleScheme::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val tmp1 = arrayOfNulls<Any>(7)
      tmp1[0] = backgroundImage
      tmp1[1] = tintColor
      tmp1[2] = gradientColors
      tmp1[3] = bottomScrollBarTint
      tmp1[4] = childNameTint
      tmp1[5] = flag
      // Slot 6 is the DefaultConstructorMarker argument, which is always null.
      tmp1[6] = null
      return localConstructor.newInstance(*tmp1)
    }
  }

  override fun toJson(writer: JsonWriter, value: HomeTabsStyleScheme?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundImage")
    backgroundImageAdapter.toJson(writer, value.backgroundImage)
    writer.name("tintColor")
    tintColorAdapter.toJson(writer, value.tintColor)
    writer.name("gradientColors")
    gradientColorsAdapter.toJson(writer, value.gradientColors)
    writer.name("bottomScrollBarTint")
    tintColorAdapter.toJson(writer, value.bottomScrollBarTint)
    writer.name("childNameTint")
    tintColorAdapter.toJson(writer, value.childNameTint)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HomeTabsStyleScheme").append(')')
    }
}
