package app.fragment.util

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralrorix.core.ui.modal.BaseModal
import kotlinx.coroutines.launch

// Implemented by the activity that shows the queued modals.
interface ModalHost {
  /** The queued modals' classes with their priorities: the queue shows them in ascending order. */
  val modalPriorities: Map<Class<*>, Int>

  /** The modals that reported something to show, each with the listener that shows it. */
  val modalDismissListeners: MutableMap<Class<*>, Pair<BaseModal, ModalListener?>>

  /** The classes that reported, with or without a modal to show. */
  val reportedModals: MutableSet<Class<*>>

  /** How many modals of the queue have been shown. */
  var modalShownCount: Int

  val hostActivity: Activity

  /** The modals to show, in the order of their priorities. */
  val pendingModalListeners: List<Pair<BaseModal, ModalListener?>>
    get() {
      val order = ModalOrderComparator(this)
      return modalDismissListeners.entries
        .sortedWith { first, second -> order.compare(first.key, second.key) }
        .map { it.value }
    }

  /**
   * A modal class reports what it has to show, or null for nothing. Once every class in
   * [modalPriorities] has reported, the queue shows the first modal; each modal's dismissal shows
   * the next. A modal that reports after the queue has started is shown on its own.
   */
  fun registerModal(modalClass: Class<*>, modalEntry: Pair<BaseModal, ModalListener?>?) {
    if (reportedModals.containsAll(modalPriorities.keys)) {
      modalEntry?.let {
        it.first.onDismissListener = ModalDismissAction(it)
        it.second?.onShow()
      }
      return
    }
    reportedModals.add(modalClass)
    if (modalEntry != null) {
      modalDismissListeners[modalClass] = modalEntry
    } else {
      modalDismissListeners.remove(modalClass)
    }
    if (!reportedModals.containsAll(modalPriorities.keys)) {
      return
    }
    pendingModalListeners.forEachIndexed { index, entry ->
      entry.first.onDismissListener = DismissAndShowNextAction(entry, this, index)
    }
    (hostActivity as LifecycleOwner).lifecycleScope.launch { ShowFirstModalJob(this@ModalHost) }
  }
}
