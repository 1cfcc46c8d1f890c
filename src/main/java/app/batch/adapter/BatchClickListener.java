/*
 * Forwards a tap on a batch row to the adapter's onBatchSelected callback, passing the batch the
 * row's view holder holds. The holder and adapter are captured at construction, but the batch is
 * read at click time, so a recycled holder reports the batch it was last bound to.
 */
package app.batch.adapter;

import android.view.View;

import com.ralrorix.core.domain.model.Batch;

import kotlin.jvm.functions.Function1;

public final class BatchClickListener implements View.OnClickListener {
    public final BatchAdapter.BatchViewHolder holder;
    public final BatchAdapter this$0;

    public BatchClickListener(BatchAdapter.BatchViewHolder batchViewHolder, BatchAdapter batchAdapter) {
        this.holder = batchViewHolder;
        this.this$0 = batchAdapter;
    }

    @Override
    public final void onClick(View view) {
        BatchAdapter.BatchViewHolder batchViewHolder = this.holder;
        BatchAdapter batchAdapter = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchViewHolder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchAdapter, "this$1");
        Batch batch = batchViewHolder.getBatch();
        // Nothing happens when the holder has no batch or the adapter has no onBatchSelected
        // callback.
        if (batch != null) {
            Function1 onBatchSelected = batchAdapter.onBatchSelected;
            if (onBatchSelected != null) {
                onBatchSelected.invoke(batch);
            }
        }
    }
}
