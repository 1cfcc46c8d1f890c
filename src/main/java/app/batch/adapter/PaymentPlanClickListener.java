package app.batch.adapter;

import android.view.View;

import com.ralrorix.core.domain.model.Product;

/**
 * Reports a plan click with the plan captured at bind time and whether the user is on a yearly or
 * a recurring plan now.
 */
public final class PaymentPlanClickListener implements View.OnClickListener {
    public final PaymentPlanAdapter adapter;
    public final Product paymentPlan;

    public PaymentPlanClickListener(PaymentPlanAdapter paymentPlanAdapter, Product product) {
        this.adapter = paymentPlanAdapter;
        this.paymentPlan = product;
    }

    @Override
    public final void onClick(View view) {
        PaymentPlanAdapter paymentPlanAdapter = this.adapter;
        Product product = this.paymentPlan;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentPlanAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "$paymentPlan");
        PaymentPlanAdapter.PaymentPlanListener paymentPlanListener = paymentPlanAdapter.listener;
        // Nothing is sent while the adapter has no listener.
        if (paymentPlanListener != null) {
            paymentPlanListener.onPlanStateChanged(product, paymentPlanAdapter.hasYearlySubscription, paymentPlanAdapter.hasRecurringSubscription);
        }
    }
}
