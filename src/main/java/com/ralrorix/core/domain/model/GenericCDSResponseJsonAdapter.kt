/*
 * Reads and writes GenericCDSResponse JSON with Moshi, passing each field to its own adapter, all
 * built once in the constructor; the payload adapter comes from the single type argument supplied.
 * fromJson records in a bit mask which of data and details appeared. When both appeared it calls
 * the primary constructor; otherwise it calls a reflective constructor that takes the mask, so the
 * missing ones get their defaults. toJson writes all four names in a fixed order.
 */
package com.ralrorix.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class GenericCDSResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<GenericCDSResponse<T>>() {
  /**
   * Exactly one type argument is needed, because the data adapter is looked up from types[0].
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
    }
  }

  /**
   * The order of names here fixes the indices 0 to 3 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data", "details")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  private val nullableCDSErrorDetailsAdapter: JsonAdapter<CDSErrorDetails?> =
      moshi.adapter(CDSErrorDetails::class.java, emptySet(), "details")

  /**
   * Looked up on first use and then reused; Volatile lets other threads see the cached
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GenericCDSResponse<T>>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GenericCDSResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GenericCDSResponse<T> {
      var code: Any? = null
      var message: String? = null
      var data: T? = null
      var details: CDSErrorDetails? = null
      // All bits start set; clearing bit 2 marks data as present, and clearing bit 3 marks details
      // as present.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null for code fails here, before any object is built.
          0 -> code = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          1 -> message = nullableStringAdapter.fromJson(reader)
          2 -> {
            data = nullableTNullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            details = nullableCDSErrorDetailsAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Discarding both the unknown name and its value lets extra fields pass without error.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Matches only when bits 2 and 3 are both cleared; for example, seeing only data leaves
      // 0xfffffffb, which takes the reflective path.
      return if (mask0 == 0xfffffff3.toInt()) {
        GenericCDSResponse<T>(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          message = message,
          data = data,
          details = details
        )
      } else {
        // Each bit still set in the mask makes that constructor use the parameter's default; the
        // final null argument fills the marker slot.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<GenericCDSResponse<T>> = this.constructorRef
            ?: (GenericCDSResponse::class.java.getDeclaredConstructor(Any::class.java,
            String::class.java, Any::class.java, CDSErrorDetails::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<GenericCDSResponse<T>>).also { this.constructorRef = it }
        localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            message,
            data,
            details,
            mask0,
            /*DefaultConstructorMarker*/null
        )
      }
  }


  public override fun toJson(writer: JsonWriter, value_: GenericCDSResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    anyAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("details")
    nullableCDSErrorDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
