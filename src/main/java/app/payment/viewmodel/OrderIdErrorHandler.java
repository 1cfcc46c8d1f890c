/*
 * Rx error consumer for order creation in NonRecurringViewModel. Every failure ends in that view
 * model's postError: a MessageException is swapped for a new one built from the current error
 * messages in errorMessagesLiveData, and any other throwable is posted as it is. The log note
 * comes after the post in both branches.
 */
package app.payment.viewmodel;

import app.animation.MessageException;
import app.animation.ViewExtensionsKt;
import com.ralrorix.core.domain.model.errors.ErrorMessages;
import com.ralrorix.core.domain.model.errors.PaymentMessages;

/**
 * Turns order creation failures into user-facing errors and always records a tagged note.
 */
public final class OrderIdErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * The view model that is read for its messages and posted to; set once by the constructor.
     */
    public final /* synthetic */ NonRecurringViewModel this$0;

    public OrderIdErrorHandler(NonRecurringViewModel nonRecurringViewModel) {
        this.this$0 = nonRecurringViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        ErrorMessages errorMessages;
        PaymentMessages payments;
        NonRecurringViewModel nonRecurringViewModel = this.this$0;
        // Throws at once if the consumer was built with a null view model.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRecurringViewModel, "this$0");
        // A MessageException is replaced by the configured message, with a fixed fallback when the
        // config or the key is missing.
        if (th instanceof MessageException) {
            String str = "Error in creating order, Please Contact Support!";
            // Walks the live data's current value, then its payments, then CREATE_ORDER_ERROR; a
            // null at any step keeps the default. Example: messages not loaded yet, or loaded
            // without payments, both give the default text.
            if (!((errorMessages = (ErrorMessages) nonRecurringViewModel.errorMessagesLiveData.getValue()) == null || (payments = errorMessages.getPayments()) == null)) {
                String create_order_error = payments.getCREATE_ORDER_ERROR();
                if (create_order_error != null) {
                    str = create_order_error;
                }
            }
            // The original message is dropped; only the configured or default text reaches the
            // user.
            nonRecurringViewModel.postError(new MessageException(str, false, 2));
        } else {
            // Throws if the throwable is null instead of posting it.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "it");
            nonRecurringViewModel.postError(th);
        }
        // Runs for both branches, so every failure is noted.
        ViewExtensionsKt.logExceptionNote(th, "PaymentError: NonRecurringViewModel#generateOrderId#flatMap()");
    }
}
