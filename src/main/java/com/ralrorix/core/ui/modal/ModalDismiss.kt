/*
 * Assigning replaces any listener set before, so only the last one runs.
 */
package com.ralrorix.core.ui.modal

/** Sets what runs when this modal is dismissed (its [BaseModal.onDismissListener]). */
fun BaseModal.setOnDismissListener(listener: () -> Unit) {
    onDismissListener = listener
}
