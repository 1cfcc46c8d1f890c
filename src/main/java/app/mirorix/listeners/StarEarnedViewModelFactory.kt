package app.mirorix.listeners

import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal
import u.r.m0
import u.r.p0

class StarEarnedViewModelFactory(private val modal: StarEarnedModal) :
    p0 {
        /**
         * Ignores modelClass and returns the modal's provider result with an unchecked cast.
         */
        override fun <T : m0?> a(modelClass: Class<T>): T {
            return modal.viewModelProvider.get() as T
        }

}
