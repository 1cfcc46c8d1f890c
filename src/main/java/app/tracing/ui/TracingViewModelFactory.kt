/*
 * Builds TracingViewModel with the given repository. A request for any other class throws
 * IllegalArgumentException.
 */
package app.tracing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.DataRepository

class TracingViewModelFactory(private val dataRepository: DataRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class, so subclasses of TracingViewModel are rejected too.
        if (modelClass == TracingViewModel::class.java) {
            return TracingViewModel(dataRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
