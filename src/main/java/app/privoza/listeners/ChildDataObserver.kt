/*
 * Fills the child profile screen from a Child value. It hides the card's loader, shows the name,
 * birth month and gender, and moves the month, year and gender spinners and their adapters to
 * match. The whole update is skipped when the fragment's binding is null. The date of birth is
 * read with the same pattern for the display text and for the spinner positions.
 */
package app.privoza.listeners

import androidx.core.view.children
import app.animation.hideView
import app.fragment.util.MonthNames.DateUtils
import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment
import java.util.Calendar

internal class ChildDataObserver(private val fragment: ChildProfileFragment) : (Child) -> Unit {
    override fun invoke(child: Child) {
        val binding = fragment.binding
        binding?.run {
            val loaderView =
                childDetailsCard.children.lastOrNull { it.id == R.id.card_view_loader }
            loaderView?.hideView()

            childProfileName.text = child.name
            childProfileDob.text = DateUtils.formatDate(
                child.dateOfBirth,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMMM yyyy"
            )
            val calendar =
                DateUtils.parseDate(child.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // Calendar.MONTH is zero-based (January is 0). It is used directly as the month
            // spinner position and the month adapter's selectedId.
            val month = calendar.get(Calendar.MONTH)
            val yearIndex = fragment.yearAdapter.getYearIndex(calendar.get(Calendar.YEAR).toString())
            monthSpinner.setSelection(month)
            yearSpinner.setSelection(yearIndex)
            // The adapters' selected ids are set to the same indexes as the spinners, so both
            // report the same choice.
            fragment.yearAdapter.selectedItemId = yearIndex.toLong()
            fragment.monthAdapter.selectedId = month.toLong()

            childProfileGender.text = child.gender
            val genderIndex = fragment.genderAdapter.getGenderIndex(child.gender)
            genderSpinner.setSelection(genderIndex)
            fragment.genderAdapter.selectedId = genderIndex.toLong()
        }
    }
}
