package app.shopify

import android.content.Context

/**
 * What the repository holds of the storefront: the application context that the shop's cart and
 * checkout screens are started from. One is made per process, from the application context.
 */
class ShopifyClientConfig(val context: Context)
