/*
 * Once a push is handled, schedules a refresh of the notifications centre on the fragment's main
 * handler after 500 ms.
 */
package app.privoza.listeners

import app.push.PushListener
import com.ralrorix.zallenor.ui.privoza.fragments.NotificationsCentreFragment

class NotificationRetryListener(private val fragment: NotificationsCentreFragment) : PushListener.PushHandledCallback {
    override fun onPushHandled() {
        fragment.mainHandler.postDelayed(NotificationsCentreRefreshRunnable(fragment), 500L)
    }
}
