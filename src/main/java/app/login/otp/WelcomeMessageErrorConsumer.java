/*
 * Error consumer for the welcome message request: it replaces the view model's welcomeMessage with
 * a fixed fallback text and logs the failure with Timber.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class WelcomeMessageErrorConsumer implements Consumer {

    public final ValidateOtpViewModel presenter;


    public WelcomeMessageErrorConsumer(ValidateOtpViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ValidateOtpViewModel presenter = this.presenter;
        Throwable error = (Throwable) obj;
        // Fall back to the default welcome message.
        presenter.welcomeMessage.setValue("Get a 14 day subscription worth Rs 150 for Free");
        // The array is empty because the log message has no format arguments.
        Object[] args = new Object[0];
        Timber.e(error, "Failed to fetch welcomeMessage", args);
    }
}
