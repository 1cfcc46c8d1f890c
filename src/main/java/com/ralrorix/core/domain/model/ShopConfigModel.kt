/*
 * Shop configuration whose texts and empty price item list serve as defaults when arguments are
 * omitted.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class ShopConfigModel(
    val buttonText: String = "Pay Now",
    val payAnyContent: String = "",
    val popularTag: String = "Most payed",
    val tabTitle1: String = "",
    val tabTitle2: String = "",
    val priceItems: List<PriceItem> = emptyList()
)
