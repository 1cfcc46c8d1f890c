/*
 * Wraps the loading row that FavoritesAdapter inflates for view type 0.
 */
package app.favorites.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LoaderBinding

class LoadingViewHolder(binding:LoaderBinding):RecyclerView.ViewHolder(binding.root)
