/*
 * Error callback for saving the default user: it logs the throwable under the saveDefaultUser tag,
 * then posts false to postSplashFlagLiveData so that observers of that flag see false.
 */
package app.splash;

public final class SaveDefaultUserErrorHandler implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public SaveDefaultUserErrorHandler(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SplashViewModel splashViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashViewModel, "this$0");
        timber.log.Timber.log(1, "saveDefaultUser", "Failed at SplashViewModel: saveDefaultUser", th);
        splashViewModel.postSplashFlagLiveData.setValue(Boolean.FALSE);
    }
}
