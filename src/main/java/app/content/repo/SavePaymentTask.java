/*
 * Persists one payment record through the payment-data DAO and returns TRUE; it shares that DAO
 * with ClearGameCacheTask, which calls its deleteAll.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.payments.RazorPayPaymentData;

import java.util.concurrent.Callable;

public final class SavePaymentTask implements Callable<Boolean> {
    public final RoomDataRepository repository;
    public final RazorPayPaymentData paymentData;

    public SavePaymentTask(RoomDataRepository repository, RazorPayPaymentData payment) {
        this.repository = repository;
        this.paymentData = payment;
    }

    @Override
    public final Boolean call() {
        RoomDataRepository repository = this.repository;
        RazorPayPaymentData paymentData = this.paymentData;
        repository.database.razorPayPaymentDataDao().saveRazorPayPayment(paymentData);
        return Boolean.TRUE;
    }

}
