/*
 * Success Consumer that ignores the emitted value and posts a fixed confirmation message through
 * the view model's postMessage.
 */
package app.home;

public final class ChildUpdateSuccessConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ChildUpdateSuccessConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        this.viewModel.postMessage("Updated Child Details Successfully!");
    }
}
