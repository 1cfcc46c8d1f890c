/*
 * Row holder carrying a list of home items and a possibly-null listener; root clicks go to a
 * HomeItemClickListener that is given this holder.
 */
package app.home.actions

import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.HomeItemAdapter
import app.ui.binding.HomeItemsCardBinding
import com.ralrorix.core.domain.model.HomeItem

class HomeItemsViewHolder constructor(
    val binding: HomeItemsCardBinding,
    @JvmField
    val listener: HomeItemAdapter.HomeItemListener?,
    @JvmField
    val homeItems: List<HomeItem>
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(HomeItemClickListener(this))
    }
}
