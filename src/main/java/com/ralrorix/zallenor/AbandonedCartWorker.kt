/*
 * Runs as a WorkManager job that reads an abandoned-cart record from its input data, passes it to
 * the analytics tracker in a single call and then reports success.
 */
package com.ralrorix.zallenor

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class AbandonedCartWorker(appContext: Context, params: WorkerParameters, val trackEventHelper: AnalyticsTracker) :
		RxWorker(appContext, params) {
	
	override fun createWork(): Single<Result> {
		val orderData = inputData
		// If a key is missing, or its value is stored as another type such as a Double, the result
		// falls back to 0f here and to 0 on the next line.
		val total = orderData.keyValueMap["total"] as? Float ?:0f
		val totalQuantity = orderData.keyValueMap["quantity"] as? Int ?:0
		val itemString = orderData.getString("product_name") ?: ""
		val ammountsString = orderData.getString("product_amount") ?: ""
		val quantityString = orderData.getString("product_quantity") ?: ""
		val screenString = orderData.getString("screen") ?: ""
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
