package app.modal.question

import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal
import u.r.m0
import u.r.p0

class InteractiveQuestionViewModelFactory(  private val modal: InteractiveQuestionModal): p0 {
        /**
         * Ignores modelClass and returns the modal's provider result with an unchecked cast.
         */
        override fun <T : m0?> a(modelClass: Class<T>): T {
            return modal.viewModelProvider.get() as T
        }


}
