/*
 * WorkManager job that finds the app's latest activity and opens the usage warning screen over it
 * when the activity is not in portrait. It reports success whether or not a warning was shown.
 */
package com.ralrorix.zallenor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.ralrorix.zallenor.ui.UsageWarningActivity
import io.reactivex.Single

class UsageManagerWorker(appContext: Context, params: WorkerParameters) : RxWorker(appContext, params) {
	val context = appContext
	override fun createWork(): Single<Result> {
		// Takes the first element of the latest activity event from the lifecycle callbacks. If
		// there is no event yet, act is null and nothing is launched.
		val act = (context as ZallenorApp).lifecycleCallbacks.activityEvents.value?.first as Activity?
		act?.let {
			// Show the warning unless the device is known to be in portrait orientation
			if (it.resources?.configuration?.orientation != Configuration.ORIENTATION_PORTRAIT) {
				it.startActivity(Intent(it, UsageWarningActivity::class.java))
			}
		}
		return Single.just(Result.success())
	}
}
