package com.ralrorix.zallenor.ui.storefront

/**
 * The cart screen under the name the collection screen opens it by: it is [ShopifyCartActivity]
 * (`OSCartActivity.start(activity, view)`).
 */
typealias OSCartActivity = ShopifyCartActivity
