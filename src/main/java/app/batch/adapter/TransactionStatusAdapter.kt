/*
 * Lists the items of a verified payment, one row per SuccessfulItem showing its name, discounted
 * amount and quantity. items is a public mutable list and getItemCount reads it directly, so the
 * row count follows whatever the list holds when RecyclerView asks.
 */
package app.batch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextRowBinding
import com.ralrorix.core.domain.model.payments.verify.SuccessfulItem
import com.ralrorix.zallenor.R

class TransactionStatusAdapter :
    RecyclerView.Adapter<TransactionStatusAdapter.TransactionStatusViewHolder>() {

    val items: MutableList<SuccessfulItem> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: TransactionStatusViewHolder,
        position: Int
    ) {
        // getOrNull yields null past the end of the list, which sends every field below down its
        // null-safe branch.
        val item = items.getOrNull(position)
        with(holder.binding) {
            title.text = item?.displayName
            // The amount is printed in its value's own string form, with no rounding or
            // formatting.
            price.text = "Rs. ${item?.discountedAmount}"
            // Quantity is truncated to an integer and cleared when absent.
            quantity.text = item?.quantity?.toInt()?.let {
                "Qty: $it"
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionStatusViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_transaction_status_item, parent, false)
        return TransactionStatusViewHolder(ThreeTextRowBinding.bind(view))
    }

    inner class TransactionStatusViewHolder(val binding: ThreeTextRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
