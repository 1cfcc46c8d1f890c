/*
 * Rx consumer that writes each emitted string into the view model's status message with setValue,
 * which must be called on the main thread.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

public final class ValidationMessageConsumer implements Consumer {
    public final ValidateOtpViewModel viewModel;

    public ValidationMessageConsumer(ValidateOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void accept(Object it) {
        this.viewModel.statusMessage.setValue((String) it);
    }
}
