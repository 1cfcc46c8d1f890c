/*
 * Binds one favourite card and keeps the adapter's listener and its live card list. It also
 * installs a CategoryTabClickListener on the whole card when created.
 */
package app.favorites.ui

import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.FavouriteCardsItem
import app.ui.binding.CardAnimation2Binding

class FavouriteCardViewHolder(val binding:CardAnimation2Binding,@JvmField val listener : FavouriteCardsAdapter.OnCardClickListener?,@JvmField val cards:MutableList<FavouriteCardsItem>) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(CategoryTabClickListener(this))
    }
}
