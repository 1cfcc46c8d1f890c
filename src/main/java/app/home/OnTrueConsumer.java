/*
 * Calls the view model's onConfirmed only when the emitted Boolean is true.
 */
package app.home;

public final class OnTrueConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public OnTrueConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        Boolean flag = (Boolean) value;
        // A false value does nothing, and a null value throws NullPointerException when unboxed.
        if (flag) {
            this.viewModel.onConfirmed();
        }
    }
}
