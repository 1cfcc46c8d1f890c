/*
 * Maps an order item to its display name, or to an empty string when the name is null.
 */
package app.core

import com.ralrorix.core.domain.model.payments.order.OrderItem

object OrderItemNameMapper : (OrderItem) -> String {
    override fun invoke(item: OrderItem): String {
        return item.productDisplayName ?: ""
    }
}
