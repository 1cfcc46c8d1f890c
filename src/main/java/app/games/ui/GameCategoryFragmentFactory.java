/*
 * Provider that creates a new GameCategoryFragment on every get call. It hands the fragment the
 * GameRootViewModel provider itself, not a view model obtained from it.
 */
package app.games.ui;

import com.ralrorix.game.ui.gamelist.GameCategoryFragment;

import javax.inject.Provider;

public final class GameCategoryFragmentFactory implements Provider {
    public final javax.inject.Provider<GameRootViewModel> provider;

    public GameCategoryFragmentFactory(javax.inject.Provider<GameRootViewModel> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        javax.inject.Provider<GameRootViewModel> provider2 = this.provider;
        return new GameCategoryFragment(provider2);
    }
}
