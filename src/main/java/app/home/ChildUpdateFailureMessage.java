/*
 * Error Consumer that ignores the throwable and posts a fixed failure message through the view
 * model's postMessage.
 */
package app.home;

public final class ChildUpdateFailureMessage implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ChildUpdateFailureMessage(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        this.viewModel.postMessage("Could Not update Child Details, please try again");
    }
}
