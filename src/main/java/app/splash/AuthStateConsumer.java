/*
 * Turns a boolean emission into splash navigation state. True picks HOME and raises the flag,
 * while false only lowers the flag.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class AuthStateConsumer implements Consumer {
    public final SplashViewModel viewModel;


    @Override
    public final void accept(Object obj) {
        SplashViewModel this_with = this.viewModel;
        // A null emission would fail here when unboxed.
        boolean bool = (boolean)obj;
        if (bool) {
            // The destination is written before the flag, so flag observers already see HOME.
            this_with.postSplashDestLiveData.setValue(PostSplashDestination.HOME);
            this_with.postSplashFlagLiveData.setValue(true);
        } else {
            this_with.postSplashFlagLiveData.setValue(false);
        }
    }

    public AuthStateConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
