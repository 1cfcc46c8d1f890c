/*
 * Holds the card binding that GameCategoryAdapter fills for each category.
 */
package app.games.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardProgressBinding

class CategoryViewHolder(val binding: CardProgressBinding) : RecyclerView.ViewHolder(binding.root)
