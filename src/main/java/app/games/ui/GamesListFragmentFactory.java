/*
 * Provider that builds a new GamesListFragment on every get call. It passes along the
 * GameActivityViewModel provider itself, not a view model obtained from it.
 */
package app.games.ui;

import com.ralrorix.game.ui.gamelist.GamesListFragment;

import javax.inject.Provider;

public final class GamesListFragmentFactory implements Provider {
    public final javax.inject.Provider<GameActivityViewModel> provider;

    public GamesListFragmentFactory(javax.inject.Provider<GameActivityViewModel> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        javax.inject.Provider<GameActivityViewModel> provider2 = this.provider;
        return new GamesListFragment(provider2);
    }
}
