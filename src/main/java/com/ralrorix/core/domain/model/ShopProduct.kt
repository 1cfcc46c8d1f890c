/*
 * Holds one shop product as parsed from JSON by a Moshi-generated adapter and lets it travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a
 * pair: fields are written and read in the same fixed order. Each nullable price and the variants
 * list is preceded by an int flag, 0 for null and 1 for present. Any field that is added or
 * reordered must change both methods together, or reads shift onto the wrong bytes. equals,
 * hashCode and toString each cover all fourteen properties.
 */
package com.ralrorix.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShopProduct(
    @Json(name = "productId") val productId: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "descriptionHtml") val descriptionHtml: String? = null,
    @Json(name = "formattedDescription") val description: String? = null,
    @Json(name = "productType") val productType: String = "",
    @Json(name = "images") var images: MutableList<String>? = mutableListOf(),
    @Json(name = "maxVariantPrice") val maxVariantPrice: Float? = 0.0f,
    @Json(name = "minVariantPrice") val minVariantPrice: Float? = 0.0f,
    @Json(name = "compareAtPriceRangeMin") val compareAtPriceRangeMin: Float? = 0.0f,
    @Json(name = "compareAtPriceRangeMax") val compareAtPriceRangeMax: Float? = 0.0f,
    @Json(name = "variants") val variants: List<ProductVariants>? = null,
    @Json(name = "options") val options: ProductOptions = ProductOptions(),
    @Json(name = "onlineStoreUrl") val onlineStoreUrl: String = "",
    var totalQuantity: Int = 0
) : Parcelable {
    // Empty product whose descriptions are blank strings rather than null
    constructor() : this("", "", "", "", "", ArrayList(), 0.0f, 0.0f, 0.0f, 0.0f, null, ProductOptions(), "")

    /**
     * Copies every field except totalQuantity, which falls back to its default of 0. The images
     * list and variants are passed by reference, so the copy shares them with the source.
     */
    constructor(product: ShopProduct) : this(
        product.productId,
        product.title,
        product.descriptionHtml,
        product.description,
        product.productType,
        product.images,
        product.maxVariantPrice,
        product.minVariantPrice,
        product.compareAtPriceRangeMin,
        product.compareAtPriceRangeMax,
        product.variants,
        product.options,
        product.onlineStoreUrl,
    )

    companion object {
        // @JvmField makes CREATOR a static field on ShopProduct, which is where the Android
        // framework looks for a Parcelable creator.
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProduct> = object : Parcelable.Creator<ShopProduct> {
            override fun createFromParcel(source: Parcel): ShopProduct {
                // readString()!! on the four non-null strings throws if the parcel holds a null
                // there; writeToParcel writes those only from non-null properties. Each float
                // reads its flag first, so a 0 flag consumes no float bytes.
                return ShopProduct(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.createStringArrayList(),
                    source.readInt().let { if (it == 0) null else source.readFloat() },
                    source.readInt().let { if (it == 0) null else source.readFloat() },
                    source.readInt().let { if (it == 0) null else source.readFloat() },
                    source.readInt().let { if (it == 0) null else source.readFloat() },
                    source.readInt().let { if (it == 0) null else ArrayList<ProductVariants>().apply {
                        // The count written after the flag says how many ProductVariants follow,
                        // each read in place by its own CREATOR. For example, the sequence flag 1,
                        // size 2 is followed by two variant records.
                        val size = source.readInt()
                        for (i in 0 until size) add(ProductVariants.CREATOR.createFromParcel(source))
                    }
                    },
                    ProductOptions.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ShopProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0


    /**
     * Compares the same fields the primary constructor declares, including totalQuantity. A
     * product with totalQuantity 5 is therefore not equal to a copy made by the copy constructor,
     * whose totalQuantity is 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopProduct) return false
        return !(
                    productId != other.productId ||
                    title != other.title ||
                    descriptionHtml != other.descriptionHtml ||
                    description != other.description ||
                    productType != other.productType ||
                    images != other.images ||
                    maxVariantPrice != other.maxVariantPrice ||
                    minVariantPrice != other.minVariantPrice ||
                    compareAtPriceRangeMin != other.compareAtPriceRangeMin ||
                    compareAtPriceRangeMax != other.compareAtPriceRangeMax ||
                    variants != other.variants ||
                    options != other.options ||
                    onlineStoreUrl != other.onlineStoreUrl ||
                    totalQuantity != other.totalQuantity
                )
    }


    /**
     * Combines fields with the multiplier 31 in constructor order, and null fields add 0. Since it
     * uses the same fields as equals, equal products give equal hashes.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (descriptionHtml?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + productType.hashCode()
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (maxVariantPrice?.hashCode() ?: 0)
        result = 31 * result + (minVariantPrice?.hashCode() ?: 0)
        result = 31 * result + (compareAtPriceRangeMin?.hashCode() ?: 0)
        result = 31 * result + (compareAtPriceRangeMax?.hashCode() ?: 0)
        result = 31 * result + (variants?.hashCode() ?: 0)
        result = 31 * result + options.hashCode()
        result = 31 * result + onlineStoreUrl.hashCode()
        result = 31 * result + totalQuantity.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShopProduct(productId=$productId, " +
                "title=$title, descriptionHtml=$descriptionHtml, " +
                "description=$description, " +
                "productType=$productType, images=$images, " +
                "maxVariantPrice=$maxVariantPrice, " +
                "minVariantPrice=$minVariantPrice, " +
                "compareAtPriceRangeMin=$compareAtPriceRangeMin, " +
                "compareAtPriceRangeMax=$compareAtPriceRangeMax, " +
                "variants=$variants, options=$options, " +
                "onlineStoreUrl=$onlineStoreUrl, totalQuantity=$totalQuantity)"
    }

    /**
     * Writes in the exact order createFromParcel reads. For maxVariantPrice = 12.5f it writes 1
     * and then 12.5; for null it writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productId)
        writeString(title)
        writeString(descriptionHtml)
        writeString(description)
        writeString(productType)
        // A null images list is written as a null marker, so createStringArrayList returns null
        // for it on read.
        writeStringList(images)
        if (maxVariantPrice == null) writeInt(0) else {
            writeInt(1)
            writeFloat(maxVariantPrice)
        }
        if (minVariantPrice == null) writeInt(0) else {
            writeInt(1)
            writeFloat(minVariantPrice)
        }
        if (compareAtPriceRangeMin == null) writeInt(0) else {
            writeInt(1)
            writeFloat(compareAtPriceRangeMin)
        }
        if (compareAtPriceRangeMax == null) writeInt(0) else {
            writeInt(1)
            writeFloat(compareAtPriceRangeMax)
        }
        // Variants get a flag, then a count, then each variant's own parcel form, and this loop
        // order fixes the order on read.
        if (variants == null) writeInt(0) else {
            writeInt(1)
            val size = variants.size
            writeInt(size)
            for (variant in variants) variant.writeToParcel(dest, flags)
        }
        // options is non-null, so it is written without a flag and read back unconditionally.
        options.writeToParcel(dest, flags)
        writeString(onlineStoreUrl)
        writeInt(totalQuantity)
    }
}
