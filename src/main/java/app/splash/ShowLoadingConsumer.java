/*
 * Ignores the emitted value and switches the view model's loading state on. Nothing in this
 * consumer switches it off.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer {
    public final SplashViewModel viewModel;

    @Override
    public final void accept(Object value) {
        this.viewModel.setLoading(true);
    }

    public ShowLoadingConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
