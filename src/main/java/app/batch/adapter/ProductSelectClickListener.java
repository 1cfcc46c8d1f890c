/*
 * Handles a tap on a payment plan row. It reports the product to the adapter's listener, then
 * moves the single highlighted selection from the previously selected position to this row. The
 * adapter's selectedPosition is the shared state that links taps across rows.
 */
package app.batch.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrorix.core.domain.model.Product;

public final class ProductSelectClickListener implements View.OnClickListener {
    public final PaymentPlanAdapter.PaymentPlanViewHolder holder;
    public final PaymentPlanAdapter this$0;

    public ProductSelectClickListener(PaymentPlanAdapter.PaymentPlanViewHolder paymentPlanViewHolder, PaymentPlanAdapter paymentPlanAdapter) {
        this.holder = paymentPlanViewHolder;
        this.this$0 = paymentPlanAdapter;
    }

    @Override
    public final void onClick(View view) {
        PaymentPlanAdapter.PaymentPlanViewHolder paymentPlanViewHolder = this.holder;
        PaymentPlanAdapter paymentPlanAdapter = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentPlanViewHolder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentPlanAdapter, "this$1");
        Product product = paymentPlanViewHolder.product;
        if (product != null) {
            PaymentPlanAdapter.PaymentPlanListener paymentPlanListener = paymentPlanAdapter.listener;
            if (paymentPlanListener != null) {
                paymentPlanListener.onPlanClicked(product);
            }
            // A tap on the row that is already selected still notifies the listener but changes no
            // highlight. For example, with row 2 selected, a tap on row 5 marks row 5 true, clears
            // row 2 and then stores 5.
            if (paymentPlanViewHolder.getAdapterPosition() != paymentPlanAdapter.selectedPosition) {
                paymentPlanAdapter.updateSelectionState(paymentPlanViewHolder.binding, true, true);
                RecyclerView recyclerView = paymentPlanAdapter.recyclerView;
                // The old row is looked up before selectedPosition changes. A row scrolled off
                // screen or a missing RecyclerView yields no holder, so in that case only the new
                // row is redrawn.
                RecyclerView.ViewHolder previousHolder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(paymentPlanAdapter.selectedPosition);
                if (previousHolder instanceof PaymentPlanAdapter.PaymentPlanViewHolder) {
                    paymentPlanAdapter.updateSelectionState(((PaymentPlanAdapter.PaymentPlanViewHolder) previousHolder).binding, false, true);
                }
            }
            paymentPlanAdapter.selectedPosition = paymentPlanViewHolder.getAdapterPosition();
        }
    }
}
