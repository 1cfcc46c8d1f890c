/*
 * Product line in a purchase, passed between Android components through its own Parcelable methods
 * rather than generated ones.
 */
package com.ralrorix.core.domain.model.payments

import android.os.Parcel
import android.os.Parcelable

import com.ralrorix.core.domain.model.Product
import kotlinx.parcelize.parcelableCreator

data class PurchaseItemModel(
  val product:Product,
  val quantity:Int = 1,
  val notes:String? = null,
  val couponId: String? = null,
  val type: String? = null,
  val batchId: String? = null,
):Parcelable{

  /**
   * Field order here must match the reads in createFromParcel; the product goes first through its
   * own writeToParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    product.writeToParcel(parcel, flags)
    parcel.writeInt(quantity)
    parcel.writeString(notes)
    parcel.writeString(couponId)
    parcel.writeString(type)
    parcel.writeString(batchId)
  }

  /**
   * 0 means the contents hold no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PurchaseItemModel> {
    override fun createFromParcel(parcel: Parcel): PurchaseItemModel {
      // Reads in the same order as writeToParcel. Product is rebuilt with the creator that
      // parcelize resolves for it, and null strings come back as null.
      return PurchaseItemModel(
        parcelableCreator<Product>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<PurchaseItemModel?> {
      return arrayOfNulls(size)
    }
  }
}
