/*
 * Converts WatchedContent to and from JSON objects. Keys are matched by position in options, and
 * mask0 records which parameters that have defaults were actually read. When both were read,
 * fromJson calls the primary constructor directly. Otherwise it calls the synthetic defaults
 * constructor through reflection and caches that constructor. Because shouldSync is not a
 * constructor parameter, it is set on the finished object afterwards.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WatchedContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchedContent>() {
  public override fun toString(): kotlin.String = "GeneratedJsonAdapter(WatchedContent)"

  /**
   * The index of each name must match its branch in fromJson, so adding or reordering keys means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "contentName", "durationWatched",
      "totalDuration", "thumbnailURL", "percentageCompleted", "shouldSync")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(),
      "videoId")

  private val nullableLongAdapter: JsonAdapter<kotlin.Long?> = moshi.adapter(kotlin.Long::class.javaObjectType,
      emptySet(), "durationWatched")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "thumbNailUrl")

  private val nullableDoubleAdapter: JsonAdapter<kotlin.Double?> = moshi.adapter(kotlin.Double::class.javaObjectType,
      emptySet(), "percentageCompleted")

  private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java, emptySet(),
      "shouldSync")

  public override fun fromJson(reader: JsonReader): WatchedContent {
    var videoId: kotlin.String? = null
    var videoName: kotlin.String? = null
    var durationWatched: kotlin.Long? = null
    var totalDuration: kotlin.Long? = null
    var thumbNailUrl: kotlin.String? = null
    var percentageCompleted: kotlin.Double? = null
    var shouldSync: kotlin.Boolean? = null
    // Bit 4 stands for thumbNailUrl and bit 5 for percentageCompleted. These are the constructor
    // parameter indexes of the two arguments that have defaults, and each bit is cleared once its
    // key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never cause a
          // failure.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null field fails here. A key that is missing entirely
        // only fails later, through missingProperty.
        0 -> videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId", "contentId", reader)
        1 -> videoName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoName", "contentName", reader)
        // These parameters have no default, so an absent key and a null value both end up as null
        // and no mask bit changes.
        2 -> durationWatched = nullableLongAdapter.fromJson(reader)
        3 -> totalDuration = nullableLongAdapter.fromJson(reader)
        4 -> {
          thumbNailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          percentageCompleted = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> shouldSync = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldSync", "shouldSync",
            reader)
      }
    }
    reader.endObject()
    // -1 with bits 4 and 5 cleared gives 0xffffffcf, which means both keys were present, so no
    // default is needed.
    if (mask0 == 0xffffffcf.toInt()) {
      // All parameters with defaults are assigned in the constructor call below
      return WatchedContent(
        videoId = videoId ?: throw Util.missingProperty("videoId", "contentId", reader),
        videoName = videoName ?: throw Util.missingProperty("videoName", "contentName", reader),
        durationWatched = durationWatched,
        totalDuration = totalDuration,
        thumbNailUrl = thumbNailUrl,
        percentageCompleted = percentageCompleted
      ).apply {
        // A shouldSync key that is absent keeps the instance's initial true, while a present value
        // overrides it.
        this.shouldSync = shouldSync ?: this.shouldSync
      }
    }
    // The extra Int and marker parameters identify Kotlin's synthetic defaults constructor.
    // Volatile caching means that at worst two threads look it up twice.
    val localConstructor: Constructor<WatchedContent> = this.constructorRef ?:
        WatchedContent::class.java.getDeclaredConstructor(kotlin.String::class.java, 
        kotlin.String::class.java, kotlin.Long::class.javaObjectType,
        kotlin.Long::class.javaObjectType, kotlin.String::class.java, kotlin.Double::class.javaObjectType,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults. For example, if
    // only thumbnailURL was read, the mask is 0xffffffef, so bit 5 stays set and
    // percentageCompleted takes its default of null.
    return localConstructor.newInstance(
        videoId ?: throw Util.missingProperty("videoId", "contentId", reader),
        videoName ?: throw Util.missingProperty("videoName", "contentName", reader),
        durationWatched,
        totalDuration,
        thumbNailUrl,
        percentageCompleted,
        mask0,
        null
    ).apply {
      this.shouldSync = shouldSync ?: this.shouldSync
    }
  }

  /**
   * All seven keys are written in a fixed order, including shouldSync, which comes from the body
   * property.
   */
  public override fun toJson(writer: JsonWriter, value_: WatchedContent?): kotlin.Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("contentName")
    stringAdapter.toJson(writer, value_.videoName)
    writer.name("durationWatched")
    nullableLongAdapter.toJson(writer, value_.durationWatched)
    writer.name("totalDuration")
    nullableLongAdapter.toJson(writer, value_.totalDuration)
    writer.name("thumbnailURL")
    nullableStringAdapter.toJson(writer, value_.thumbNailUrl)
    writer.name("percentageCompleted")
    nullableDoubleAdapter.toJson(writer, value_.percentageCompleted)
    writer.name("shouldSync")
    booleanAdapter.toJson(writer, value_.shouldSync)
    writer.endObject()
  }

  /**
   * The constructor is filled in on first use by the reflective path in fromJson.
   */
  @Volatile
  private var constructorRef: Constructor<WatchedContent>? = null
}
