/*
 * Describes a course read from JSON by Moshi, passed between Android components as a Parcelable,
 * and built either from a Product or as an empty placeholder. Identity rests only on id: equals
 * and hashCode both use it, so sets and maps treat courses that share an id as one, whatever their
 * other fields. Display text is derived on demand from ageGroup and metadata rather than stored.
 */
package com.ralrorix.core.domain.model.course

import android.os.Parcelable
import androidx.annotation.Keep
import com.ralrorix.core.domain.model.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.Exclude
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class Course(
    @Json(name = "ageGroup")
    var ageGroup: List<Int>?,

    @Json(name = "audience")
    val audience: String?,

    @Json(name = "description")
    var description: String?,

    @Json(name = "imageUrl")
    var imageUrl: String?,

    @Json(name = "name")
    var name: String?,

    @Json(name = "price")
    var price: Int?,

    @Json(name = "priceOriginal")
    var priceOriginal: Int?,

    @Json(name = "sessions")
    var sessions: Int?,

    @Json(name = "notes")
    var notes: List<String>?,

    @Json(name = "courseId")
    var courseId: String?,

    @Json(name = "id")
    var id: String,

    @Json(name = "sequence")
    var sequence: Long,

    @Json(name = "title")
    var title: String,

    @Json(name = "freeSubscription")
    var freeSubscription: ProductDuration?,

    @Json(name = "metadata")
    var metadata: CourseMetaData?,

    @field:Exclude
    var isPromotional: Boolean = false,
    var courseTypeId: String = "",
    var courseTypeName: String = "",
    var courseColor: String? = null,
    var courseTypeSequence: Long = 0L,
    var purchaseProduct: Product? = null
) : Parcelable {

    /**
     * It is declared in the body, outside the primary constructor, so Parcelize does not write it
     * into the parcel and the data class copy does not carry it over; an unparceled or copied
     * course starts with false.
     */
    var shouldSync: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Two ages give a range, for example [3, 5] gives "For 3-5 Year Olds"; one age gives an open
     * range, for example [4] gives "For 4 Year Olds and above"; a null list or any other size
     * gives an empty string.
     */
    val audienceFromAge: String
        get() {
            return if (ageGroup?.size == 2) "For ${ageGroup?.first()}-${ageGroup?.last()} Year Olds"
            else if (ageGroup?.size == 1) "For ${ageGroup?.first()} Year Olds and above"
            else ""
        }
    val courseDescription: List<String>?
        get() = metadata?.about

    /**
     * Any Course with the same id counts as equal; for a value that is not a Course the safe cast
     * yields null, so the elvis falls back to the inherited reference equality.
     */
    override fun equals(other: Any?): Boolean {

        return (other as? Course)?.id?.let {
            it == this.id
        }
            ?: super.equals(other)
    }

    /**
     * Builds a course from a product; its course type is both id and courseTypeId (a missing one leaves
     * them empty), and the product is kept in purchaseProduct.
     */
    constructor(product: Product) : this(
        ageGroup = product.ageGroup,
        audience = "",
        description = product.description,
        imageUrl = product.thumbnailUrl,
        name = product.title,
        price = product.price.list,
        priceOriginal = product.price.max,
        sessions = product.metadata.sessions,
        notes = emptyList(),
        courseId = product.metadata.courseId,
        id = product.metadata.courseTypeId ?: "",
        sequence = 0L,
        title = product.title,
        freeSubscription = product.freeSubscription,
        metadata = CourseMetaData(
            about = product.uiConfiguration.mobile?.about ?: emptyList(),
            productId = product.id,
            productSku = product.id,
            displayTitle = product.title,
        ),
        courseTypeId = product.metadata.courseTypeId ?: "",
        purchaseProduct = product
    )

    /**
     * Builds an empty placeholder: strings empty, numbers zero, lists empty, and freeSubscription
     * and metadata null, so courseDescription is null.
     */
    constructor() : this(
        ageGroup = emptyList(),
        audience = "",
        description = "",
        imageUrl = "",
        name = "",
        price = 0,
        priceOriginal = 0,
        sessions = 0,
        notes = emptyList(),
        courseId = "",
        id = "",
        sequence = 0L,
        title = "",
        freeSubscription = null,
        metadata = null,
    )

    /**
     * Hashes only id so that courses equal under equals also share a hash code.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}
