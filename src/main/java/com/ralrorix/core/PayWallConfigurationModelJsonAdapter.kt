/*
 * Moshi adapter that reads and writes PayWallConfigurationModel as a JSON object with two boolean
 * keys. While reading, fromJson clears one bit of mask0 for each key it sees. If both keys
 * arrived, it calls the primary constructor. Otherwise it passes the mask to the synthetic
 * defaults constructor, which fills in false for any key that was missing. The reflected
 * constructor is looked up on first need and cached in a volatile field, so later calls reuse it.
 */
package com.ralrorix.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PayWallConfigurationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayWallConfigurationModel>() {
    /**
     * The order here sets the indexes that selectName returns: 0 for isAuthenticated and 1 for
     * isSubscribed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAuthenticated",
        "isSubscribed")

    /**
     * One Boolean adapter serves both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAuthenticated")

    @Volatile
    private var constructorRef: Constructor<PayWallConfigurationModel>? = null

    override fun fromJson(reader: JsonReader): PayWallConfigurationModel {
        // mask0 starts with all bits set. Bit 0 tracks isAuthenticated and bit 1 tracks
        // isSubscribed. A bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        var isAuthenticated: Boolean? = false
        var isSubscribed: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than falling back to the default false.
                    isAuthenticated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAuthenticated",
                        "isAuthenticated", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscribed",
                        "isSubscribed", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with both low bits cleared. For example, input with only
        // isAuthenticated leaves 0xfffffffe, which takes the reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PayWallConfigurationModel(
                isAuthenticated = isAuthenticated!!,
                isSubscribed = isSubscribed!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PayWallConfigurationModel> = this.constructorRef ?:
                    PayWallConfigurationModel::class.java.getDeclaredConstructor(Boolean::class.java,
                            Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            // The mask travels as the Int parameter, and the trailing null fills the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(
                isAuthenticated,
                isSubscribed,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, in declaration order, so a round trip never relies on
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value: PayWallConfigurationModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAuthenticated")
        booleanAdapter.toJson(writer, value.isAuthenticated)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PayWallConfigurationModel").append(')') }
}
