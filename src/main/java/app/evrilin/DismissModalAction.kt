/*
 * Closes the given modal by calling its dismiss method when invoked.
 */
package app.evrilin

import com.ralrorix.zallenor.ui.evrilin.EvriLinModal

class DismissModalAction(private val modal: EvriLinModal) : () -> Unit {
  override fun invoke() {
    modal.dismiss()
  }
}
