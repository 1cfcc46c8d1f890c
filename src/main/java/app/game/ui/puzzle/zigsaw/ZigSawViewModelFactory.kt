package app.game.ui.puzzle.zigsaw

import com.ralrorix.game.ui.puzzle.ZigSawFragment
import u.r.m0
import u.r.p0

class ZigSawViewModelFactory(private val fragment: ZigSawFragment) :
  p0 {
    /**
     * Returns the fragment's provided ViewModel for any requested class; the cast is unchecked.
     */
    override fun <T : m0?> a(modelClass: Class<T>) = fragment.viewModelProvider.get() as T
}
