package com.ralrorix.core.domain.model.course

import g.r.a.d0
import g.r.a.g0
import g.r.a.j0.b
import g.r.a.u_2
import g.r.a.z_2

import java.lang.reflect.Constructor

class CourseMetaDataJsonAdapter(moshi: g0) : u_2<CourseMetaData>() {
    @Volatile
    private var constructorRef: Constructor<CourseMetaData>? = null

    /**
     * Index positions in this list are the values returned by reader.A(options) in the `when`
     * below, so their order must not change.
     */
    private val options: z_2.a = z_2.a.a("displayTitle", "productId", "productSku", "about")

    private val stringAdapter: u_2<String> = moshi.d(String::class.java, emptySet(), "displayTitle")

    private val listOfStringAdapter: u_2<List<String>> = moshi.d(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "about")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CourseMetaData)"
    }

    /**
     * Each field read clears its own bit in mask0. Any bit still set marks a field that was absent
     * from the JSON and should take its Kotlin default.
     */
    override fun a(reader: z_2): CourseMetaData {
        var displayTitle: String? = null
        var productId: String? = null
        var productSku: String? = null
        var about: List<String>? = null
        // All bits start set, meaning every field is treated as missing until it is read.
        var mask0 = -1
        reader.d()
        while (reader.j()) {
            when (reader.A(options)) {
                0 -> {
                    displayTitle = stringAdapter.a(reader)
                    // An explicit JSON null is rejected here rather than replaced by the default.
                    // A null therefore fails parsing, while an absent key does not.
                    if (displayTitle == null) {
                        throw b.o("displayTitle", "displayTitle", reader)
                    } else {
                        mask0 = mask0 and 1.inv()
                    }
                }
                1 -> {
                    productId = stringAdapter.a(reader)
                    if (productId == null) {
                        throw b.o("productId", "productId", reader)
                    } else {
                        mask0 = mask0 and 2.inv()
                    }
                }
                2 -> {
                    productSku = stringAdapter.a(reader)
                    if (productSku == null) {
                        throw b.o("productSku", "productSku", reader)
                    } else {
                        mask0 = mask0 and 4.inv()
                    }
                }
                3 -> {
                    about = listOfStringAdapter.a(reader)
                    if (about == null) {
                        throw b.o("about", "about", reader)
                    } else {
                        mask0 = mask0 and 8.inv()
                    }
                }
                -1 -> {
                    // A name not in options skips both the name and its value, so unknown keys are
                    // ignored.
                    reader.F()
                    reader.H()
                }
            }
        }
        reader.g()

        // All four fields present: use the primary constructor, otherwise fill defaults via the synthetic one
        return if (mask0 == -16) {
            CourseMetaData(
                    displayTitle = displayTitle as String,
                    productId = productId as String,
                    productSku = productSku as String,
                    about = about as List<String>)
        } else {
            // The reflective constructor lookup is done once and cached in the volatile field.
            // Concurrent first calls may each look it up, and either result works.
            val localConstructor = constructorRef ?:
            CourseMetaData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    b.c)
                    .also { constructorRef = it }

            // The mask's set bits tell the defaults constructor which arguments to ignore and fill
            // in from their declared defaults. The trailing null fills the constructor's final
            // marker parameter.
            localConstructor.newInstance(
                    displayTitle,
                    productId,
                    productSku,
                    about,
                    mask0,
                    null)
        }
    }

    /**
     * This adapter does not accept a null value, hence the explicit throw.
     */
    override fun f(writer: d0, value_: CourseMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.l("displayTitle")
        stringAdapter.f(writer, value_.displayTitle)
        writer.l("productId")
        stringAdapter.f(writer, value_.productId)
        writer.l("productSku")
        stringAdapter.f(writer, value_.productSku)
        writer.l("about")
        listOfStringAdapter.f(writer, value_.about)
        writer.h()
    }
}
