/*
 * Dialog card row holder: it keeps the binding and its context, clips the image to its outline
 * once, and accepts an optional Listener for tracking events.
 */
package app.ui.screen.action

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogCardBinding

class CardViewHolder(
    val binding: DialogCardBinding,
    parser: ParserHolder = ParserHolder.get(),
    val listener: Listener? = null
) : RecyclerView.ViewHolder(binding.root) {
    val context = binding.root.context

    init {
        binding.image.clipToOutline = true
    }

    interface Listener {
        fun trackEvent(name: String, params: Map<String, Any>?)
    }
}
