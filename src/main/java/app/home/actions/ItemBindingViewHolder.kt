/*
 * Row holder that keeps an animated card binding, rooted at its root view.
 */
package app.home.actions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AnimatedCardBinding

class ItemBindingViewHolder constructor(val binding: AnimatedCardBinding) : RecyclerView.ViewHolder(binding.root) {

}
