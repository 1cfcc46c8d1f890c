/*
 * Wraps a PopularLiveClassBinding as a RecyclerView holder, using its root as the item view and
 * keeping its card layout view.
 */
package app.ui.cardholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PopularLiveClassBinding

/**
 * Holds a self-taught course product card of CourseListAdapter, with its level text; a click on
 * [card] opens the course.
 */
class LearnMoreLevelCardHolder(val binding: PopularLiveClassBinding) : RecyclerView.ViewHolder(binding.root) {
    val card = binding.cardLayout
}
