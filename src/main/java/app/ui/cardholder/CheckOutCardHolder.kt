/*
 * Wraps a PopularLiveClassBinding as a RecyclerView holder, using its root as the item view and
 * keeping its card layout.
 */
package app.ui.cardholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PopularLiveClassBinding

/**
 * Holds the promotional course card (EnrolledCoursesAdapter's type 0); a click on [card] opens the
 * course.
 */
class CheckOutCardHolder(val binding: PopularLiveClassBinding) : RecyclerView.ViewHolder(binding.root) {
    val card = binding.cardLayout
}
