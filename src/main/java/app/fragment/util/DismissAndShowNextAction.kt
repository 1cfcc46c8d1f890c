package app.fragment.util

import androidx.lifecycle.lifecycleScope
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.zallenor.ui.home.HomeActivity
import kotlinx.coroutines.launch

// Dismisses the current modal, then shows the one after it in the queue.
class DismissAndShowNextAction(
  private val modalEntry: Pair<BaseModal, ModalListener?>,
  private val host: ModalHost,
  private val index: Int
) : (() -> Unit) {
  /**
   * Dismiss is reported synchronously; the count bump and next show run later on the activity's
   * lifecycle scope.
   */
  override fun invoke() {
    modalEntry.second?.onDismiss()
    (host as HomeActivity).lifecycleScope.launch {
      // Past the last entry getOrNull yields null, so the queue simply stops.
      host.modalShownCount++
      host.pendingModalListeners.getOrNull(index + 1)?.second?.onShow()
    }
  }
}
