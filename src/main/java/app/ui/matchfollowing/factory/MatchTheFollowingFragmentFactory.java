/*
 * Creates a new MatchTheFollowingFragment on each get() call. The view model provider is passed to
 * it unresolved, so the fragment obtains its view model later.
 */
package app.ui.matchfollowing.factory;

import com.ralrorix.game.ui.matchFollowing.MatchTheFollowingFragment;

import javax.inject.Provider;

public final class MatchTheFollowingFragmentFactory implements Provider {

    public final Provider<MatchFollowingViewModel> presenterProvider;

    public MatchTheFollowingFragmentFactory(Provider<MatchFollowingViewModel> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return new MatchTheFollowingFragment(presenterProvider);
    }
}
