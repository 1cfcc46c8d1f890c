/*
 * Ignores whatever it receives and sets the splash destination to HOME, so any emission it handles
 * sends navigation home.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class HomeNavigationErrorConsumer implements Consumer {
    public final SplashViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        this.viewModel.postSplashDestLiveData.setValue(PostSplashDestination.HOME);
    }

    public HomeNavigationErrorConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
