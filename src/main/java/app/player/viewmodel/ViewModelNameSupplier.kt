package app.player.viewmodel

import com.ralrorix.video.ui.player.PlayerFragment

// Supplies the fully qualified name of the fragment's view model class.
class ViewModelNameSupplier(val fragmentCapture: PlayerFragment.ViewModelDelegate) : () -> String {
    /**
     * Yields the class name without holding the view model, so the name can be read before the
     * view model exists.
     */
    override fun invoke(): String = fragmentCapture.viewModelClass.java.name
}
