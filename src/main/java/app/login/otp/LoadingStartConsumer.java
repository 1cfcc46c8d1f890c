/*
 * Rx consumer that switches the view model to loading whenever an item arrives, without reading
 * the item's value.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer implements Consumer {
    public final ValidateOtpViewModel viewModel;

    public LoadingStartConsumer(ValidateOtpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        this.viewModel.setLoading(true);
    }
}
