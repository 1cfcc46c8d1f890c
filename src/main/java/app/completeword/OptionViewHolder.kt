/*
 * Holds one answer card and the option bound to it, and passes touches on the card to a
 * DragStartListener built with this holder.
 */
package app.completeword

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardTextBinding

class OptionViewHolder(val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root) {
    var selectedOption: String? = null
    init {
        binding.root.setOnTouchListener(DragStartListener(this))
    }
}
