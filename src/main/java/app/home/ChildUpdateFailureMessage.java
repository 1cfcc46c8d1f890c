package app.home;

import app.viewmodel.BaseViewModel;

/**
 * Shows a retry message to the user when a child update fails.
 */
public final class ChildUpdateFailureMessage implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ChildUpdateFailureMessage(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        BaseViewModel viewModel = this.viewModel;
        viewModel.postMessage("Could Not update Child Details, please try again");
    }
}
