/*
 * One-shot internet check. The probe runs on the io scheduler and its result arrives on the main
 * thread, where a false result shows the no_internet string. Errors are only logged.
 */
package shared.kids.core

import android.app.Activity
import app.animation.showMessage
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.ralrorix.zallenor.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Checks the internet connection once and tells the user when there is none.
 */
fun observeConnectivity(activity: Activity) {
    ReactiveNetwork.checkInternetConnectivity()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ connected ->
            if (!connected && !activity.isFinishing) {
                activity.showMessage(activity.getString(R.string.no_internet))
            }
        }, { Timber.e(it, "connectivity check failed") })
}
