/*
 * Callbacks the modal queue uses to show a modal and report its dismissal.
 */
package app.fragment.util

interface ModalListener {
  fun onShow()
  fun onDismiss()
}
