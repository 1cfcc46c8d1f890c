/*
 * A factory that returns one already-built view model for any requested class it can be assigned
 * to, and throws otherwise.
 */
package app.animation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SingleViewModelFactory<VM : ViewModel>(private val viewModel: VM) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Asking for a supertype of the instance's class, even ViewModel itself, also succeeds.
        return if (modelClass.isAssignableFrom(viewModel.javaClass)) {
            viewModel as T
        } else {
            throw IllegalArgumentException("Unknown Class Name")
        }
    }
}
