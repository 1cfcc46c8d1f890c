/*
 * Counts one modal as shown, then shows the first pending modal, if any.
 */
package app.fragment.util

import com.ralrorix.zallenor.ui.home.HomeActivity

internal suspend fun ShowFirstModalJob(host: ModalHost) {
  val activity = host as HomeActivity
  activity.modalShownCount++
  activity.pendingModalListeners.firstOrNull()?.second?.onShow()
}
