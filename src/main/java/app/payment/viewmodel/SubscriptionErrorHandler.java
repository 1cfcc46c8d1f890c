/*
 * Error handler for subscription creation that posts an error to the view model and then notes the
 * throwable through logExceptionNote. A MessageException is replaced by one carrying the
 * CREATE_SUBSCRIPTION_ERROR text from errorMessagesLiveData. Any other throwable is posted
 * unchanged.
 */
package app.payment.viewmodel;

import app.animation.MessageException;
import app.animation.ViewExtensionsKt;
import com.ralrorix.core.domain.model.errors.ErrorMessages;
import com.ralrorix.core.domain.model.errors.PaymentMessages;

public final class SubscriptionErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final NonRecurringViewModel viewModel;

    public SubscriptionErrorHandler(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        String str;
        if (th instanceof MessageException) {
            ErrorMessages errorMessages = this.viewModel.errorMessagesLiveData.getValue();
            if (errorMessages == null) {
                str = null;
            } else {
                PaymentMessages payments = errorMessages.getPayments();
                str = payments == null ? null : payments.getCREATE_SUBSCRIPTION_ERROR();
            }
            // A missing ErrorMessages value, a missing payments section or a null text each fall
            // back to this fixed message.
            if (str == null) {
                str = "Error in creating subscription order, Please Contact Support!";
            }
            this.viewModel.postError(new MessageException(str, false, 2));
        } else {
            this.viewModel.postError(th);
        }
        ViewExtensionsKt.logExceptionNote(th, "PaymentError: generateRecurringSubscriptionId#generateRazorpaySubscriptionIdObservable#doOnError ");
    }
}
