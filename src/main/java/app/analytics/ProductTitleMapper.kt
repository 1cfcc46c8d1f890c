/*
 * One shared function from a cart line to its title, suited to joinToString's transform.
 */
package app.analytics

import com.ralrorix.core.domain.model.ShopifyProductCartDetails

/**
 * Gives a cart line's title, to join the titles of a cart into one string.
 */
object ProductTitleMapper : (ShopifyProductCartDetails) -> CharSequence {
    override fun invoke(details: ShopifyProductCartDetails): CharSequence = details.title
}
