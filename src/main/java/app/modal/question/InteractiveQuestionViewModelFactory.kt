/*
 * Ignores modelClass and returns the modal's viewModelProvider result, cast unchecked to T, so
 * callers must request that class.
 */
package app.modal.question

import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InteractiveQuestionViewModelFactory(  private val modal: InteractiveQuestionModal): ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return modal.viewModelProvider.get() as T
        }


}
