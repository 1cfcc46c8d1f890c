/*
 * Copies the values of each received FirestorePayWallConfiguration into the view model's pay-wall
 * LiveData.
 */
package app.splash;

import com.ralrorix.core.domain.model.FirestorePayWallConfiguration;

import io.reactivex.functions.Consumer;

public final class PayWallConfigConsumer implements Consumer {

    public final SplashViewModel viewModel;

    public PayWallConfigConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public final void accept(Object object) {
        SplashViewModel this_with = this.viewModel;
        FirestorePayWallConfiguration configuration = (FirestorePayWallConfiguration) object;
        // postValue may be called off the main thread. Values posted in quick succession can
        // merge, so observers may see only the last one.
        this_with.payWallConfigurationMD.postValue(configuration.getValues());
    }
}
