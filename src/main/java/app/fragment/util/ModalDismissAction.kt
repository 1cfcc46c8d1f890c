/*
 * Reports a modal's dismissal to its listener; a null entry or listener does nothing.
 */
package app.fragment.util

import com.ralrorix.core.ui.modal.BaseModal

class ModalDismissAction(private val modalEntry: Pair<BaseModal, ModalListener?>?) : (() -> Unit) {
  override fun invoke() {
    modalEntry?.second?.onDismiss()
  }
}
