/*
 * Sets the view model's loading flag back to false when run, the counterpart of
 * ShowLoadingConsumer setting it to true.
 */
package app.childprofile.listeners;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final OnboardingViewModel viewModel;

    /**
     * Hides the loading indicator.
     */
    @Override
    public final void run() {
        viewModel.setLoading(false);
    }

    public HideLoadingAction(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
