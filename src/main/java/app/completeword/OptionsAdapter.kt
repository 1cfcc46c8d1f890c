/*
 * Shows the options list as text cards. Callers change the list in place, and the adapter is not
 * told of those changes until a notify method is called.
 */
package app.completeword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardTextBinding
import com.ralrorix.zallenor.R

class OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val options: MutableList<String> = mutableListOf()
    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * This is the only holder type created, so the type check in onBindViewHolder always passes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option_card, parent, false)
        val binding = CardTextBinding.bind(view)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionViewHolder) {
            // This uses position rather than bindingAdapterPosition, reading the position being
            // bound.
            holder.selectedOption = options[position]
            // The option is stored on the holder first, so code that holds the holder, such as its
            // touch listener, can read which option the card shows.
            holder.binding.text.text = holder.selectedOption
        }

    }
}
