// Stand-in for com.shopify.mobilebuysdk:buy3 (HttpCachePolicy): only the members this app calls.
package com.shopify.buy3;

/** How the storefront client's HTTP cache answers a query. */
public final class HttpCachePolicy {
    /**
     * Names the cache fetch strategies; cannot be instantiated.
     */
    private HttpCachePolicy() {
    }

    /** Where a response may come from. */
    public enum FetchStrategy {
        CACHE_ONLY,
        NETWORK_ONLY,
        CACHE_FIRST,
        NETWORK_FIRST
    }
}
