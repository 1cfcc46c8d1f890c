/*
 * Receives the Disposable passed at subscription time and switches the view model's loading flag
 * on before any item or error arrives.
 */
package app.childprofile.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer<Disposable> {
    public final OnboardingViewModel viewModel;

    /**
     * Shows the loading indicator on subscription.
     */
    @Override
    public final void accept(Disposable t) {
        viewModel.setLoading(true);
    }

    public ShowLoadingConsumer(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
