/*
 * Pairs a product identifier with a quantity, and both fields stay mutable.
 */
package com.ralrorix.core.domain.model.books

import androidx.annotation.Keep

@Keep
data class CartItem(
    var productId: String,
    var quantity: Int
)
