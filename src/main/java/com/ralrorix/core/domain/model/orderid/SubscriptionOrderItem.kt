package com.ralrorix.core.domain.model.orderid

import androidx.annotation.Keep

import com.ralrorix.core.domain.model.PaymentsMetaData

/**
 * Every property is nullable, so the generated adapter never rejects a missing or null field; the
 * JSON names in the annotations must match the adapter's option list.
 */
@Keep
@g.r.a.v_2(generateAdapter = true)
data class SubscriptionOrderItem(
    @g.r.a.q(name = "status")
    val status: String?,
    @g.r.a.q(name = "type")
    val type: String?,
    @g.r.a.q(name = "amount")
    val amount: Int?,
    @g.r.a.q(name = "discountedAmount")
    val discountedAmount: Int?,
    @g.r.a.q(name = "itemId")
    val itemId: String?,
    @g.r.a.q(name = "itemName")
    val itemName: String?,
    @g.r.a.q(name = "itemDescription")
    val itemDescription: String?,
    @g.r.a.q(name = "quantity")
    val quantity: Int?,
    @g.r.a.q(name = "transactionId")
    val transactionId: Int?,
    @g.r.a.q(name = "metadata")
    val metadata: PaymentsMetaData?
)
