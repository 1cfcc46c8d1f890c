package com.ralrorix.core.domain.model

import g.r.a.d0
import g.r.a.g0
import g.r.a.j0.b
import g.r.a.u_2
import g.r.a.z_2

import java.lang.reflect.Constructor

/**
 * mask0 bit 0 is labels and bit 1 is backgroundTint. A cleared bit means the value was read from
 * JSON.
 */
class ProductGroupUIJsonAdapter(moshi: g0) : u_2<ProductGroupUI>() {
  private val options: z_2.a = z_2.a.a("labels", "backgroundTint")

  private val labelsAdapter: u_2<Labels> = moshi.d(Labels::class.java, emptySet(), "labels")

  private val stringAdapter: u_2<String> = moshi.d(String::class.java, emptySet(), "backgroundTint")

  @Volatile
  private var constructorRef: Constructor<ProductGroupUI>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductGroupUI)"

  override fun a(reader: z_2): ProductGroupUI {
    reader.d()
    var labels: Labels? = null
    var backgroundTint: String? = null
    var mask0 = -1
    while (reader.j()) {
      when (reader.A(options)) {
        0 -> {
          // An explicit JSON null is rejected here rather than falling back to the default.
          labels = labelsAdapter.a(reader) ?: throw b.o("labels", "labels", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          backgroundTint = stringAdapter.a(reader) ?: throw b.o("backgroundTint", "backgroundTint",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unrecognised names are skipped together with their values.
          reader.F()
          reader.H()
        }
      }
    }
    reader.g()
    // 0xfffffffc has both low bits cleared, meaning both fields were present.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ProductGroupUI(
          labels = labels as Labels,
          backgroundTint = backgroundTint as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          ProductGroupUI::class.java.getDeclaredConstructor(Labels::class.java, String::class.java,
          Int::class.javaPrimitiveType, b.c).also { this.constructorRef = it }
      // For example, with only labels present, mask0 is 0xfffffffd: bit 1 remains set, so
      // backgroundTint gets its default "".
      return localConstructor.newInstance(
          labels,
          backgroundTint,
          mask0,
          null
      )
    }
  }

  override fun f(writer: d0, value: ProductGroupUI?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("labels")
    labelsAdapter.f(writer, value.labels)
    writer.l("backgroundTint")
    stringAdapter.f(writer, value.backgroundTint)
    writer.h()
  }
}
