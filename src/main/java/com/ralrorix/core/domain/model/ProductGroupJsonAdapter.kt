package com.ralrorix.core.domain.model

import g.r.a.d0
import g.r.a.g0
import g.r.a.j0.b
import g.r.a.u_2
import g.r.a.z_2

import java.lang.reflect.Constructor

/**
 * Each bit of mask0 stands for one constructor parameter: bit 0 is id up to bit 5 for
 * uiConfiguration. A cleared bit means the value came from JSON.
 */
class ProductGroupJsonAdapter(moshi: g0) : u_2<ProductGroup>() {
  private val options: z_2.a = z_2.a.a("id", "title", "description", "rawDescription", "thumbnailUrl",
      "uiConfiguration")

  private val stringAdapter: u_2<String> = moshi.d(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: u_2<String?> = moshi.d(String::class.java, emptySet(), "description")

  private val productGroupUIAdapter: u_2<ProductGroupUI> = moshi.d(ProductGroupUI::class.java, emptySet(),
      "uiConfiguration")

  @Volatile
  private var constructorRef: Constructor<ProductGroup>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductGroup)"

  /**
   * A field given an explicit JSON null throws for non-null properties. A field that is absent
   * keeps its default instead.
   */
  override fun a(reader: z_2): ProductGroup {
    reader.d()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var rawDescription: String? = null
    var thumbnailUrl: String? = null
    var uiConfiguration: ProductGroupUI? = null
    var mask0 = -1
    while (reader.j()) {
      when (reader.A(options)) {
        0 -> {
          id = stringAdapter.a(reader) ?: throw b.o("id", "id", reader)
          // Clearing bit 0 marks id as supplied, so the defaults constructor will not replace it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.a(reader) ?: throw b.o("title", "title", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.a(reader)
          // Bit 2 is cleared even when the JSON value is null, so an explicit null overrides the
          // default of null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rawDescription = nullableStringAdapter.a(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          thumbnailUrl = stringAdapter.a(reader) ?: throw b.o("thumbnailUrl", "thumbnailUrl",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          uiConfiguration = productGroupUIAdapter.a(reader) ?: throw b.o("uiConfiguration",
              "uiConfiguration", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.F()
          reader.H()
        }
      }
    }
    reader.g()
    // 0xffffffc0 means all six low bits are cleared, so every field was present and no default is
    // needed.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ProductGroup(
          id = id as String,
          title = title as String,
          description = description,
          rawDescription = rawDescription,
          thumbnailUrl = thumbnailUrl as String,
          uiConfiguration = uiConfiguration as ProductGroupUI
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          ProductGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, ProductGroupUI::class.java,
          Int::class.javaPrimitiveType, b.c).also { this.constructorRef = it }
      // Absent fields are passed as null; the mask tells the synthetic constructor to use their
      // defaults. For example, mask0 = 0xffffffc4 rebuilds the default for description only.
      return localConstructor.newInstance(
          id,
          title,
          description,
          rawDescription,
          thumbnailUrl,
          uiConfiguration,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including null descriptions, so keys always appear in the output.
   */
  override fun f(writer: d0, value: ProductGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("id")
    stringAdapter.f(writer, value.id)
    writer.l("title")
    stringAdapter.f(writer, value.title)
    writer.l("description")
    nullableStringAdapter.f(writer, value.description)
    writer.l("rawDescription")
    nullableStringAdapter.f(writer, value.rawDescription)
    writer.l("thumbnailUrl")
    stringAdapter.f(writer, value.thumbnailUrl)
    writer.l("uiConfiguration")
    productGroupUIAdapter.f(writer, value.uiConfiguration)
    writer.h()
  }
}
