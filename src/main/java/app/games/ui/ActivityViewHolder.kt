/*
 * Holds a favorite-item binding for GameActivityAdapter to fill with a thumbnail.
 */
package app.games.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FavoriteItemBinding

class ActivityViewHolder(val binding: FavoriteItemBinding) : RecyclerView.ViewHolder(binding.root)
