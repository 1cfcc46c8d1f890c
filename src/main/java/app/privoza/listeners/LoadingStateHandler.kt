/*
 * Maps a loading flag to the fragment's loader: true shows it and false hides it.
 */
package app.privoza.listeners

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment

class LoadingStateHandler(private val fragment: LiveClassDescriptionFragment) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        if (loading) {
            fragment.showLoader()
        } else {
            fragment.hideLoader()
        }
    }
}
