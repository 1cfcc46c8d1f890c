/*
 * Hands the lifecycle library the modal's view model from the modal's own provider, without
 * checking the requested class.
 */
package app.evrilin

import com.ralrorix.zallenor.ui.evrilin.EvriLinModal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EvriLinModalFactory(private val modal: EvriLinModal) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return modal.viewModelProvider.get() as T
  }
}
