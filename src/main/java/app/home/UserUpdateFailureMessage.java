/*
 * Error Consumer that ignores the throwable and posts a fixed failure message through the view
 * model's postMessage.
 */
package app.home;

public final class UserUpdateFailureMessage implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public UserUpdateFailureMessage(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        this.viewModel.postMessage("Could Not update User Details, please try again");
    }
}
