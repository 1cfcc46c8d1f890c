/*
 * Returns whatever fragment.viewModelProvider.get() yields for any requested class, with an
 * unchecked cast to the requested type.
 */
package app.completeword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.game.ui.completeword.CompleteTheWordFragment

class CompleteWordViewModelFactory(private val fragment: CompleteTheWordFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
