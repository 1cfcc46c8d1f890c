/*
 * Publishes each PaymentOptionsConfig into the view model's paymentOptionsLiveData with setValue,
 * so the subscribing stream has to observe on the main thread.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.PaymentOptionsConfig;

public final class PaymentOptionsConsumer implements io.reactivex.functions.Consumer<PaymentOptionsConfig> {
    public final NonRecurringViewModel viewModel;

    public PaymentOptionsConsumer(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(PaymentOptionsConfig paymentOptionsConfig) {
        this.viewModel.paymentOptionsLiveData.setValue(paymentOptionsConfig);
    }
}
