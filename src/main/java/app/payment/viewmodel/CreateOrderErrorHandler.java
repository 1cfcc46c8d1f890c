/*
 * Reports an order creation failure to the view model and records it through logExceptionNote with
 * a fixed tag. A MessageException is replaced by a new one whose text comes from the loaded error
 * messages configuration, while any other throwable is posted unchanged.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.errors.ErrorMessages;
import com.ralrorix.core.domain.model.errors.PaymentMessages;

import app.animation.MessageException;
import app.animation.ViewExtensionsKt;

import io.reactivex.functions.Consumer;

public final class CreateOrderErrorHandler implements Consumer {
    public final NonRecurringViewModel owner;

    public CreateOrderErrorHandler(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        String create_ORDER_ERROR;
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        Throwable th = (Throwable) obj;
        String str = "Error in creating order, Please Contact Support!";
        if (th instanceof MessageException) {
            ErrorMessages errorMessages = nonRecurringViewModel.errorMessagesLiveData.getValue();
            PaymentMessages payments = errorMessages == null ? null : errorMessages.getPayments();
            // Any null link keeps the default text: no configuration loaded yet, no payments
            // section, or no create order message. For example, an empty errorMessagesLiveData
            // gives the default.
            if (!(payments == null || (create_ORDER_ERROR = payments.getCREATE_ORDER_ERROR()) == null)) {
                str = create_ORDER_ERROR;
            }
            nonRecurringViewModel.postError(new MessageException(str, false, 2));
        } else {
            nonRecurringViewModel.postError(th);
        }
        ViewExtensionsKt.logExceptionNote(th, "PaymentError: #generateShopifyOrderId");
    }
}
