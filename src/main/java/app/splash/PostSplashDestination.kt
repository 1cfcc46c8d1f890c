/*
 * Lists the targets for routing after the splash screen, carried by the splash view model's
 * destination LiveData.
 */
package app.splash

/**
 * Enum class for post splash destinations.
 */
enum class PostSplashDestination {
    REFERRER,
    REFERRAL_REWARD,
    SUBSCRIPTION,
    NONE,
    DAILY_CHALLENGES,
    AUTH,
    HOME,
    VIDEO,
    LIVE_CLASSES,
    LIVE_CLASS_PARENT,
    GAMES,
    SONG,
    LEARNING_PATH,
    BADGE,
    SHOPIFY_HOME_PAGE,
    SHOPIFY_COLLECTION_PAGE,
    SHOPIFY_PRODUCT_PAGE,
    SHOPIFY_CART,
    SHOPIFY_COUPON,
    SHOPIFY_SHIPPING,
    SHOPIFY_SUMMARY,
    INSIGHTS;

    /**
     * The empty companion lets extension functions be called on the enum type itself.
     */
    companion object
}
