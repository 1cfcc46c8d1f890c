/*
 * Row holder whose root is the binding's card view; its constructor sends card clicks to an
 * ActionClickListener built from the possibly-null listener.
 */
package app.home.actions

import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.HomeItemAdapter
import app.ui.binding.CardAnimationBinding
import com.ralrorix.core.domain.model.HomeItem

class HomeItemViewHolder constructor(
    val binding: CardAnimationBinding,
    listener: HomeItemAdapter.HomeItemListener?,
    val homeItem: HomeItem?
) : RecyclerView.ViewHolder(binding.cardView) {

    init {
        binding.cardView.setOnClickListener(ActionClickListener(listener))
    }
}
