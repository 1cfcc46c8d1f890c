/*
 * Sends stored Razorpay payment data for signature verification through the view model's data
 * repository when isVerified is false. Data marked verified, or with no verification flag, is left
 * alone. A null or empty order id picks the subscription check, which sends payment id and
 * signature. Any other order id picks the order check, which also sends order id and transaction
 * id. On success, each check's consumer deletes the stored data; errors are dropped, so nothing is
 * deleted after a failure.
 */
package app.splash;

import com.ralrorix.core.domain.model.payments.RazorPayPaymentData;
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentRequestModel;
import com.ralrorix.core.domain.model.payments.verify.VerifySubscriptionPaymentRequestModel;

public final class PaymentVerifyConsumer implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public PaymentVerifyConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        RazorPayPaymentData data = (RazorPayPaymentData) obj;
        Boolean verified = data.isVerified();
        // A null flag skips both checks; unboxing it on the next line would otherwise throw a
        // NullPointerException.
        if (verified != null) {
            boolean isVerified = verified;
            // Payments without an order id are subscription payments.
            if (!isVerified) {
                String orderId = data.getOrderId();
                if (orderId == null || orderId.length() == 0) {
                    // The result is observed on the main thread, and SubscriptionVerifiedConsumer
                    // receives it with this same view model.
                    io.reactivex.disposables.Disposable disposable = viewModel.dataRepository.verifySubscriptionPaymentSignature(
                            new VerifySubscriptionPaymentRequestModel(data.getPaymentId(), data.getSignature()))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionVerifiedConsumer(viewModel), ErrorNoOpConsumerB.INSTANCE);
                    viewModel.registerDisposable(disposable);
                    viewModel.addDisposable(disposable);
                }
            }
            // This order-id test is the exact opposite of the one above, so at most one check runs
            // per call; for example, an order id of length zero takes the subscription path and is
            // skipped here.
            if (!isVerified) {
                String orderId = data.getOrderId();
                if (orderId != null && orderId.length() != 0) {
                    io.reactivex.disposables.Disposable disposable = viewModel.dataRepository.verifyPaymentSignature(
                            new VerifyPaymentRequestModel(data.getPaymentId(), data.getOrderId(),
                                    data.getSignature(), data.getTransactionId()))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new PaymentVerifiedConsumer(viewModel), ErrorNoOpConsumerC.INSTANCE);
                    viewModel.registerDisposable(disposable);
                    viewModel.addDisposable(disposable);
                }
            }
        }
    }
}
