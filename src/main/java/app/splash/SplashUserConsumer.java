package app.splash;

import com.ralrorix.core.domain.model.User;

/**
 * Receives the loaded user and publishes it to the splash view model.
 */
public final class SplashUserConsumer implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public SplashUserConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        User user = (User) obj;
        // Set directly: the user arrives on the main thread.
        viewModel.userLiveData.setValue(user);
    }
}
