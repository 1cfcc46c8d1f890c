/*
 * Hands back whatever the fragment's viewModelProvider yields, cast unchecked to the requested
 * type, so modelClass itself is never consulted.
 */
package app.ui.matchfollowing.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrorix.game.ui.matchFollowing.MatchTheFollowingFragment

class MatchFollowingViewModelFactory(val fragment: MatchTheFollowingFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelProvider.get() as T
    }
}
