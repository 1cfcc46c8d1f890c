/*
 * Styles the subscribe button from the support config, schedules it to be shown later, and sets
 * its click handler.
 */
package app.privoza.listeners

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import com.ralrorix.core.domain.model.SupportConfig
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment

class SubscriptionConfigBinder(private val fragment: SubscriptionFragment) : Function1<SupportConfig, Unit> {
    override fun invoke(it: SupportConfig) {
        val config = it

        fragment.binding?.subscribeButton?.text = config.subscriptionV1.buttonText
        // Each color field must be non-null and in a format Color.parseColor accepts; otherwise
        // this throws.
        fragment.binding?.subscribeButton?.setTextColor(
            Color.parseColor(
                config.subscriptionV1.buttonTextColor!!
            )
        )
        fragment.binding?.subscribeButton?.strokeColor =
            ColorStateList.valueOf(Color.parseColor(config.subscriptionV1.buttonBorderColor!!))
        fragment.binding?.subscribeButton?.setBackgroundColor(
            Color.parseColor(
                config.subscriptionV1.buttonBgColor!!
            )
        )
        // The no-argument Handler uses the current thread's Looper, so this must run on a thread
        // that has one.
        val h = Handler()
        // visibleAfter is in seconds: a value of 3 posts the runnable after 3000 ms, even when the
        // binding is already gone.
        h.postDelayed(
            SubscriptionShowButtonRunnable(fragment),
            (config.subscriptionV1.visibleAfter * 1000).toLong()
        )

        fragment.binding?.subscribeButton?.setOnClickListener(SubscriptionSupportClickListener(config, fragment))
    }
}
