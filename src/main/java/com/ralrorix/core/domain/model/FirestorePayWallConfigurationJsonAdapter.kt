/*
 * Converts paywall configuration records to and from JSON with Moshi. Each field is handled by an
 * adapter obtained from the Moshi instance at construction, and field names are matched by their
 * position in a fixed options list. While reading, a bit mask records which fields arrived. If all
 * four arrived, the plain constructor is used; otherwise a defaults constructor is found by
 * reflection, cached and called, so missing fields take their declared defaults. Writing a
 * non-null record emits all four names.
 */
package com.ralrorix.core.domain.model

import com.google.firebase.Timestamp
import com.ralrorix.core.PayWallConfigurationModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FirestorePayWallConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirestorePayWallConfiguration>() {
    /**
     * The order here fixes the indices that selectName returns: id is 0, createdAt 1, updatedAt 2
     * and values 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "createdAt", "updatedAt",
        "values"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableTimestampAdapter: JsonAdapter<Timestamp?> =
        moshi.adapter(Timestamp::class.java, emptySet(), "createdAt")
    private val payWallConfigurationModelAdapter: JsonAdapter<PayWallConfigurationModel> =
        moshi.adapter(
            PayWallConfigurationModel::class.java, emptySet(),
            "values"
        )

    /**
     * Filled on first use; volatile, so a constructor looked up on one thread is visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<FirestorePayWallConfiguration>? = null

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("FirestorePayWallConfiguration").append(')')
    }

    override fun fromJson(reader: JsonReader): FirestorePayWallConfiguration {
        var id: String? = null
        var createdAt: Timestamp? = null
        var updatedAt: Timestamp? = null
        var values: PayWallConfigurationModel? = null
        // Starts with all bits set; bits 0 to 3 are cleared as id, createdAt, updatedAt and values
        // are read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id or values throws, but a missing key does not.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    createdAt = nullableTimestampAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    updatedAt = nullableTimestampAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    values = payWallConfigurationModelAdapter.fromJson(reader)
                    if (values == null) {
                        throw Util.unexpectedNull("values", "values", reader)
                    }
                    mask = mask and 8.inv()
                }

            }
        }
        reader.endObject()
        // When every field is present, mask -1 ends as 0xfffffff0. If createdAt is missing, bit 1
        // stays set, the mask is 0xfffffff2, and the else branch runs.
        return if (mask == 0xfffffff0.toInt()) {
            FirestorePayWallConfiguration(
                id = id as String,
                createdAt = createdAt,
                updatedAt = updatedAt,
                values = values as PayWallConfigurationModel
            )
        } else {
            // Looks up the constructor that takes the four fields, an int mask and a marker; the
            // set mask bits tell it which parameters to replace with their defaults.
            val localConstructor: Constructor<FirestorePayWallConfiguration> =
                this.constructorRef ?: FirestorePayWallConfiguration::class.java.getDeclaredConstructor(
                    String::class.java, Timestamp::class.java, Timestamp::class.java,
                    PayWallConfigurationModel::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                createdAt,
                updatedAt,
                values,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FirestorePayWallConfiguration?) {
        // Null records are refused, so callers must wrap the adapter with nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("createdAt")
        nullableTimestampAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableTimestampAdapter.toJson(writer, value_.updatedAt)
        writer.name("values")
        payWallConfigurationModelAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
