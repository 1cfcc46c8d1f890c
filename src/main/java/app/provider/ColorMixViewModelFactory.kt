/*
 * Lets the fragment reach its ColorMixViewModel: the factory takes the instance from
 * viewModelProvider and starts it on activityModel, and colorMixViewModel() asks a
 * ViewModelProvider on the fragment for it.
 */
package app.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.game.ui.colorMix.ColorMixFragment

/**
 * Builds the colour-mix view model from the fragment's provider (modelClass is not consulted) and
 * starts it on the fragment's question.
 */
class ColorMixViewModelFactory(private val fragment: ColorMixFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ViewModelProvider calls create only when its store holds no instance yet, so each stored
        // view model is built and started once.
        val viewModel = fragment.viewModelProvider.get()
        viewModel.start(fragment.activityModel)
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}

/** The fragment's own view model: the instance its viewModels() lazy holds in the same store. */
internal fun ColorMixFragment.colorMixViewModel(): ColorMixViewModel =
    ViewModelProvider(this, ColorMixViewModelFactory(this)).get(ColorMixViewModel::class.java)
