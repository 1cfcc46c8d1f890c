/*
 * Replaces the batch list shown by the fragment's batchAdapter, using DiffUtil so only the rows
 * that changed are notified instead of redrawing the whole list.
 */
package app.privoza.listeners

import androidx.recyclerview.widget.DiffUtil
import app.batch.adapter.BatchDiffCallback
import com.ralrorix.core.domain.model.Batch
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment

class BatchesLoadedHandler(private val fragment: LiveClassPackageDetailsFragment) : Function1<List<Batch>, Unit> {
    override fun invoke(batches: List<Batch>) {
        val fragmentRef = fragment
        val adapterRef = fragmentRef.batchAdapter
        val diffUtil = BatchDiffCallback(adapterRef.batches, batches)
        // Computed before clear and addAll run, while the adapter still holds the old batches.
        val result = DiffUtil.calculateDiff(diffUtil)
        adapterRef.batches.clear()
        adapterRef.batches.addAll(batches)
        result.dispatchUpdatesTo(adapterRef)
    }
}
