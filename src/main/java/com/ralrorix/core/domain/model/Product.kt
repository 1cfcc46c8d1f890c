/*
 * Describes a purchasable product that Moshi parses from JSON and that Android components pass
 * around as a Parcelable. The type string is matched against PurchaseItemType ids to classify the
 * product, and those checks drive the derived identifiers: computeProductId joins the month label
 * from getDurationInMonths with the recurring or prepaid label from getSubscriptionType.
 */
package com.ralrorix.core.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.ralrorix.core.domain.model.course.ProductDuration
import com.ralrorix.core.domain.model.orderid.PurchaseItemType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class Product(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "formattedDescription")
    val formattedDescription: String? = null,
    @Json(name = "thumbnail")
    val thumbnailUrl: String = "",
    @Json(name = "price")
    val price: ProductPrice = ProductPrice(),
    @Json(name = "freeSubscription")
    val freeSubscription: ProductDuration? = null,
    @Json(name = "duration")
    val duration: ProductDuration? = null,
    @Json(name = "billing")
    val billing: Billing? = null,
    @Json(name = "addOns")
    val addOns: List<AddOns>? = null,
    @Json(name = "ageGroup")
    val ageGroup: List<Int> = emptyList(),
    @Json(name = "metadata")
    val metadata: ProductMetadata = ProductMetadata(),
    @Json(name = "type")
    val type: String = "",
    @Json(name = "platform")
    val platform: List<String> = emptyList(),
    @Json(name = "groupId")
    val groupId: String? = null,
    @Json(name = "images")
    val images: List<String> = emptyList(),
    @Json(name = "displayPosition")
    val displayPosition: Int = 0,
    val uiConfiguration: ProductUiConfiguration = ProductUiConfiguration()
) : Parcelable {

    /**
     * Shopify products get a fixed id; a one-year app subscription with a Razorpay plan id yields
     * "12months_recurring", and a product with no duration yields "0months_prepaid".
     */
    fun computeProductId(): String {
        return if (isShopify()) {
            "shopify_prepaid"
        } else {
            "${getDurationInMonths()}_${getSubscriptionType()}"
        }
    }

    fun getSubscriptionType(): String {
        return if (isRecurringSubscription())
            "recurring"
        else
            "prepaid"
    }

    /**
     * A null duration gives "0months"; app subscriptions are forced to either 12 or 1 month, while
     * other types use convertToMonths on their duration.
     */
    fun getDurationInMonths() =
        when {
            this.duration == null -> "0months"
            isAppSubscription() -> if (this.duration.isOneYear()) "12months" else "1month"
            else -> "${this.duration.convertToMonths()}months"
        }

    /**
     * Any duration that isn't one year counts as 30 days, including multi-month ones.
     */
    fun getDurationInDays() =
        when {
            this.duration == null -> 0
            this.duration.isOneYear() -> 365
            else -> 30
        }

    /**
     * Null when type matches no PurchaseItemType id.
     */
    fun getItemType() =
        PurchaseItemType.values().firstOrNull { it.typeId == this.type }

    fun isAppSubscription() = type == PurchaseItemType.APP_SUBSCRIPTION.typeId

    /**
     * The !! runs only after the safe-call check has proved duration non-null.
     */
    fun isYearlySubscription() = isAppSubscription() && duration?.unit?.isNotBlank() == true
            && duration!!.isOneYear()

    fun requiresUserAddress() = type == PurchaseItemType.PRINTED_WORKSHEET.typeId

    fun requiresUserDetails() = type == PurchaseItemType.PRINTED_WORKSHEET.typeId
            || type == PurchaseItemType.DIGITAL_WORKSHEET.typeId
            || type == PurchaseItemType.LIVE_CLASS.typeId
            || type == PurchaseItemType.PRESCHOOL.typeId
            || type == PurchaseItemType.DIGITAL_RECORDING.typeId

    /**
     * An app subscription without a non-blank razorpayPlanId is treated as prepaid.
     */
    fun isRecurringSubscription() =
        isAppSubscription() && !this.metadata.razorpayPlanId.isNullOrBlank()

    fun isShopify() = type == "shopify"

    val mobileUiConfiguration get() = uiConfiguration.mobile
}
