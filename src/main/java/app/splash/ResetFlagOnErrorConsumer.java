/*
 * Rx error callback that ignores the throwable and sets the view model's installStatusLiveData to
 * false. setValue must run on the main thread, so the stream has to deliver errors there.
 */
package app.splash;

public final class ResetFlagOnErrorConsumer implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public ResetFlagOnErrorConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SplashViewModel splashViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashViewModel, "this$0");
        splashViewModel.installStatusLiveData.setValue(Boolean.FALSE);
    }
}
