package app.evrilin

import com.ralrorix.zallenor.ui.evrilin.EvriLinModal
import u.r.m0
import u.r.p0

/**
 * Every requested class gets the modal's provided view model; the cast is unchecked.
 */
class EvriLinModalFactory(private val modal: EvriLinModal) : p0 {
  override fun <T : m0> a(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return modal.viewModelProvider.get() as T
  }
}
