/*
 * Creates a new ZigSawFragment on each get() call. The PuzzleLoadingViewModel provider is passed
 * to it unresolved, so the fragment fetches the view model itself.
 */
package app.game.ui.puzzle.zigsaw;

import com.ralrorix.game.ui.puzzle.ZigSawFragment;

import javax.inject.Provider;

public final class ZigSawFragmentFactory implements Provider {
    public final Provider<PuzzleLoadingViewModel> presenterProvider;

    public ZigSawFragmentFactory(Provider<PuzzleLoadingViewModel> provider) {
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        return new ZigSawFragment(this.presenterProvider);
    }
}
