/*
 * Routes the splash screen from the Boolean that resetPreCdsUser emits in SplashStartConsumer:
 * true posts AUTH and false posts HOME. postValue delivers the value to observers later on the
 * main thread, not during this call.
 */
package app.splash;

public final class SplashAuthRouteConsumer implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public SplashAuthRouteConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        Boolean wasReset = (Boolean) obj;
        // A reset user has to sign in again.
        if (wasReset) {
            viewModel.postSplashDestLiveData.postValue(PostSplashDestination.AUTH);
        } else {
            viewModel.postSplashDestLiveData.postValue(PostSplashDestination.HOME);
        }
    }
}
