/*
 * Ignores the emitted value and turns the view model's loading state on. This consumer never
 * clears it.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class StartLoadingConsumer implements Consumer {
    public final SplashViewModel viewModel;


    @Override
    public final void accept(Object obj) {
        this.viewModel.setLoading(true);
    }

    public StartLoadingConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
