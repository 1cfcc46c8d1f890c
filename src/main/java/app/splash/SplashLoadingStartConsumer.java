/*
 * Subscription-time hook that sets the view model's loading flag to true. SplashStartConsumer
 * attaches it to the recognizer-model download; the Disposable it receives is ignored.
 */
package app.splash;

public final class SplashLoadingStartConsumer implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public SplashLoadingStartConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.viewModel.setIsLoading(true);
    }
}
