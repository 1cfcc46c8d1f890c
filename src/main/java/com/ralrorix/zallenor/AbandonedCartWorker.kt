package com.ralrorix.zallenor

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class AbandonedCartWorker(appContext: Context, params: WorkerParameters, val trackEventHelper: AnalyticsTracker) :
		RxWorker(appContext, params) {
	
	/**
	 * Always reports success, so the cart event is sent at most once per run and never retried,
	 * even when no cart data is present.
	 */
	override fun createWork(): Single<Result> {
		val orderData = messageListener.cartData
		// A missing or non-Float total becomes 0f rather than failing; an integer value also falls
		// back to 0f.
		val total = orderData.c["total"] as? Float ?:0f
		val totalQuantity = orderData.c["quantity"] as? Int ?:0
		// Absent strings are sent as empty, never null.
		val itemString = orderData.b("product_name") ?: ""
		val ammountsString = orderData.b("product_amount") ?: ""
		val quantityString = orderData.b("product_quantity") ?: ""
		val screenString = orderData.b("screen") ?: ""
		trackEventHelper.trackAbandonedCart(
				itemString,
				ammountsString,
				quantityString,
				total,
				totalQuantity,
				screenString)
		return Single.just(Result.success())
	}
	
}
