package app.splash;

import app.viewmodel.BaseViewModel;

import io.reactivex.functions.Consumer;

/**
 * Sets loading on at the start of a stream; the value received is unused.
 */
public final class StartLoadingConsumer implements Consumer {
    public final SplashViewModel viewModel;


    @Override
    public final void accept(Object obj) {
        BaseViewModel this_with = this.viewModel;
        this_with.setLoading(true);
    }

    public StartLoadingConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
