/*
 * Holds a favorite-item binding, whose thumbnail and click handler the adapter sets on each bind.
 */
package app.favorites.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.FavoriteItemBinding

class FavoriteViewHolder(val binding: FavoriteItemBinding) : RecyclerView.ViewHolder(binding.root)
