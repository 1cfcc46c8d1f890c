/*
 * Stores each ErrorMessages value in the view model's errorMessagesLiveData on the main thread.
 * SubscriptionErrorHandler later reads this value to choose its subscription error text.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.errors.ErrorMessages;

public final class ErrorMessagesConsumer implements io.reactivex.functions.Consumer<ErrorMessages> {
    public final NonRecurringViewModel viewModel;

    public ErrorMessagesConsumer(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(ErrorMessages errorMessages) {
        this.viewModel.errorMessagesLiveData.setValue(errorMessages);
    }
}
