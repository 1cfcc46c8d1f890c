/*
 * Wraps an ItemCardBinding as a RecyclerView holder, using its root as the item view and keeping
 * its card view.
 */
package app.ui.cardholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardBinding

/**
 * Holds one course card with its upcoming session (EnrolledCoursesAdapter's type 1); a click on
 * [card] opens the session.
 */
class CardHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root) {
    val card = binding.card
}
