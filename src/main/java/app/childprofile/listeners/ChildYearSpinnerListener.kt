/*
 * Spinner listener that stores the chosen id as yearAdapter's selectedItemId, writes that entry's
 * label into zipInput and hides the keyboard. Clearing the selection only hides the keyboard.
 */
package app.childprofile.listeners

import android.view.View
import android.widget.AdapterView
import app.ui.input.DimensionUtils
import app.ui.binding.ProfileFormBinding
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity

class ChildYearSpinnerListener(
    private val activity: ChildDetailsActivity,
    private val binding: ProfileFormBinding
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        DimensionUtils.hideKeyboard(activity)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is skipped, so the first row never writes to zipInput or changes
        // selectedItemId.
        if (position > 0) {
            activity.yearAdapter.value.selectedItemId = id
            binding.zipInput.setText(activity.yearAdapter.value.years[position].second)
            DimensionUtils.hideKeyboard(activity)
        }
    }
}
