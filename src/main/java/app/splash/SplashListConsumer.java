/*
 * Forwards each emitted list unchanged to the view model's notifications LiveData through
 * postValue, which may be called from any thread.
 */
package app.splash;

import java.util.List;

public final class SplashListConsumer implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public SplashListConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        List list = (List) obj;
        viewModel.notificationsLiveData.postValue(list);
    }
}
