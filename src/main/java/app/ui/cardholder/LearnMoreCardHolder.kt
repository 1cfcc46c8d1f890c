/*
 * Wraps a PopularLiveClassBinding as a RecyclerView holder, using its root as the item view and
 * keeping its card layout view.
 */
package app.ui.cardholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PopularLiveClassBinding

/**
 * Holds a course card without a session (EnrolledCoursesAdapter's type 2); a click on [card] opens
 * the course information.
 */
class LearnMoreCardHolder(val binding: PopularLiveClassBinding) : RecyclerView.ViewHolder(binding.root) {
    val card = binding.cardLayout
}
