/*
 * Wraps the empty row FavoritesAdapter shows when loading ends with no favorites.
 */
package app.favorites.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.EmptyItemBinding

class PlaceholderViewHolder(binding:EmptyItemBinding):RecyclerView.ViewHolder(binding.root)
