/*
 * Carries one product's order request, either built from a purchase item and a user or decoded
 * from JSON by Moshi, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel walk the same eleven fields in the same order, so a change to one must
 * be mirrored in the other. The nullable amount is preceded by an int flag so that null survives
 * the parcel round trip. userId and childId are var, so they can be reassigned after construction.
 */
package com.ralrorix.core.domain.model.orderid

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProductsOrderIdRequestModel(
    @Json(name = "userId") var userId: String?,
    @Json(name = "childId") var childId: String?,
    @Json(name = "productId") val productId: String,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "quantity") val quantity: Int,

    @Json(name = "notes") val notes: String?,
    @Json(name = "couponId") val couponId: String?,
    @Json(name = "batchId") val batchId: String?,
    @Json(name = "userAddressId") val userAddressId: String?,
    @Json(name = "itemType") val itemType : String?,
    @Json(name = "name") val name : String?,
) : Parcelable {
    // Uses the active child, falling back to the first child of the user.
    constructor(
        purchaseItem: PurchaseItemModel,
        user: User,
        userAddressId: String?,
    ) : this(
        user.id,
        (user.children.firstOrNull { it.isActive } ?: user.children.firstOrNull())?.id,
        purchaseItem.product.id,
        purchaseItem.product.price.list.toDouble(),
        purchaseItem.quantity,
        purchaseItem.notes,
        purchaseItem.couponId,
        purchaseItem.batchId,
        userAddressId,
        purchaseItem.product.type,
        purchaseItem.product.title,
    )

    /**
     * Returns 0 because the parcel holds only strings, ints and a double, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the layout that createFromParcel reads back, field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.userId)
        parcel.writeString(this.childId)
        parcel.writeString(this.productId)
        val amount = this.amount
        // A null amount is written as the flag 0 with no double after it, and 12.5 is written as 1
        // then 12.5, so the reader checks the flag before deciding whether to read a double.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // quantity is a non-null Int, so it is written directly with no presence flag.
        parcel.writeInt(this.quantity)
        parcel.writeString(this.notes)
        parcel.writeString(this.couponId)
        parcel.writeString(this.batchId)
        parcel.writeString(this.userAddressId)
        parcel.writeString(this.itemType)
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsOrderIdRequestModel> =
            object : Parcelable.Creator<ProductsOrderIdRequestModel> {
                // The reads follow writeToParcel's order. productId is asserted non-null with !!,
                // matching the non-null value that was written for it.
                override fun createFromParcel(source: Parcel): ProductsOrderIdRequestModel =
                    ProductsOrderIdRequestModel(
                        source.readString(),
                        source.readString(),
                        source.readString()!!,
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                    )

                // Parcel uses this to size arrays of this type, and every slot starts as null.
                override fun newArray(size: Int): Array<ProductsOrderIdRequestModel?> =
                    arrayOfNulls(size)
            }
    }
}
