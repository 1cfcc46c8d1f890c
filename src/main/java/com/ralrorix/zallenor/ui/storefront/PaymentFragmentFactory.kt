/*
 * Gives injection code typed access to the payment screen's fragment manager factory.
 */
package com.ralrorix.zallenor.ui.storefront

import app.animation.ProviderFragmentFactory
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity

/**
 * The fragment factory of a payment screen ([RazorPayPaymentActivity]), which the screen sets in
 * `setupViews`, before `super.onCreate`: it is its fragment manager's factory.
 */
var RazorPayPaymentActivity.fragmentFactory: ProviderFragmentFactory
    get() = supportFragmentManager.fragmentFactory as ProviderFragmentFactory
    set(value) {
        // Restored fragments are built during super.onCreate, so a later assignment misses them.
        supportFragmentManager.fragmentFactory = value
    }
