/*
 * Reads and writes SyncStarsWatchedContentRequest as a JSON object with miroRix and
 * viewingHistory, and either field may be null. Only miroRix is tracked in mask0, since it alone
 * has a default. When its name is absent, the reflective defaults constructor supplies 0, while an
 * explicit null is kept as null. viewingHistory ends up null whether it is absent or null.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyncStarsWatchedContentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncStarsWatchedContentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("miroRix", "viewingHistory")

  /**
   * Uses the boxed Integer type so that a JSON null is read as null instead of raising an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "miroRix")

  private val nullableListOfWatchedContentRequestAdapter:
      JsonAdapter<List<WatchedContentRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WatchedContentRequest::class.java), emptySet(), "viewingHistory")

  @Volatile
  private var constructorRef: Constructor<SyncStarsWatchedContentRequest>? = null

  override fun fromJson(reader: JsonReader): SyncStarsWatchedContentRequest {
    // Starting at null works on the reflective path too, because that constructor's first
    // parameter is a boxed Integer.
    var miroRix: Int? = null
    var viewingHistory: List<WatchedContentRequest>? = null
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
          miroRix = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so {"miroRix": null} produces
          // null rather than 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // There is no null check and no mask bit here. A missing list and a null list both leave
        // viewingHistory null, which the constructor accepts.
        1 -> viewingHistory = nullableListOfWatchedContentRequestAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only miroRix has a default, so 0xfffffffe means it was present in the JSON.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SyncStarsWatchedContentRequest(
          miroRix = miroRix,
          viewingHistory = viewingHistory
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SyncStarsWatchedContentRequest> = this.constructorRef ?: SyncStarsWatchedContentRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With {"viewingHistory": []}, mask0 is still -1, so bit 0 is set and the constructor fills
      // miroRix with 0.
      localConstructor.newInstance(miroRix, viewingHistory, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SyncStarsWatchedContentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("miroRix")
    // A null miroRix is written as an explicit JSON null, not omitted.
    nullableIntAdapter.toJson(writer, value_.miroRix)
    writer.name("viewingHistory")
    nullableListOfWatchedContentRequestAdapter.toJson(writer, value_.viewingHistory)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SyncStarsWatchedContentRequest").append(')') }
}
