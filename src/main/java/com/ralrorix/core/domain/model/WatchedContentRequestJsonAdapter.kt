/*
 * Converts WatchedContentRequest to and from JSON. All three parameters have defaults, so each key
 * read clears one bit of mask0. A fully populated object is built with a direct call, and any
 * missing key routes construction through the cached reflective defaults constructor. The
 * init-block clamping runs on both paths.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class WatchedContentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchedContentRequest>() {
  public override fun toString(): kotlin.String = "GeneratedJsonAdapter(WatchedContentRequest)"

  /**
   * The positions here are the branch numbers used in fromJson below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "percentageCompleted", "content")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(),
      "contentId")

  private val nullableDoubleAdapter: JsonAdapter<kotlin.Double?> = moshi.adapter(kotlin.Double::class.javaObjectType,
      emptySet(), "percentageCompleted")

  private val nullableMapOfStringAnyAdapter:
      JsonAdapter<Map<kotlin.String, kotlin.Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, kotlin.String::class.java,
      kotlin.Any::class.java), emptySet(), "content")

  public override fun fromJson(reader: JsonReader): WatchedContentRequest {
    var contentId: kotlin.String? = null
    var percentageCompleted: kotlin.Double? = null
    var content: Map<kotlin.String, kotlin.Any?>? = null
    // Bits 0, 1 and 2 correspond to contentId, percentageCompleted and content, matching their
    // constructor parameter order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null contentId is rejected, although omitting the key is allowed and falls back to
          // the empty-string default.
          contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "contentId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          percentageCompleted = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          content = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 through 2 cleared, meaning all three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are assigned in the constructor call below
      return WatchedContentRequest(
        contentId = contentId as kotlin.String,
        percentageCompleted = percentageCompleted,
        content = content
      )
    }
    val localConstructor: Constructor<WatchedContentRequest> = this.constructorRef ?:
        WatchedContentRequest::class.java.getDeclaredConstructor(kotlin.String::class.java,
        kotlin.Double::class.javaObjectType, Map::class.java, kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, JSON with only contentId leaves the mask at 0xfffffff9. Bits 1 and 2 stay set,
    // so percentageCompleted and content take their null defaults, and the passed nulls are
    // ignored.
    return localConstructor.newInstance(
        contentId,
        percentageCompleted,
        content,
        mask0,
        null
    )
  }

  /**
   * The map is written by Moshi's adapter for Map of String to Any, so its values must be types
   * that this Moshi instance can serialize.
   */
  public override fun toJson(writer: JsonWriter, value_: WatchedContentRequest?): kotlin.Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("percentageCompleted")
    nullableDoubleAdapter.toJson(writer, value_.percentageCompleted)
    writer.name("content")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * This is shared across calls and volatile, so other threads see the constructor once it has
   * been looked up.
   */
  @Volatile
  private var constructorRef: Constructor<WatchedContentRequest>? = null
}
