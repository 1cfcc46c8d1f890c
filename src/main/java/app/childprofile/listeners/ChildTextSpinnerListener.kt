/*
 * Spinner listener that stores the chosen id as introAdapter's selectedId, writes that option's
 * second value into phoneInput and hides the keyboard. Clearing the selection does nothing.
 */
package app.childprofile.listeners

import android.view.View
import android.widget.AdapterView
import app.ui.input.DimensionUtils
import app.ui.binding.ProfileFormBinding
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity

class ChildTextSpinnerListener(
    private val activity: ChildDetailsActivity,
    private val binding: ProfileFormBinding
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is skipped, and other positions index getOptions() directly.
        if (position > 0) {
            activity.introAdapter.value.selectedId = id
            binding.phoneInput.setText(activity.introAdapter.value.getOptions()[position].second)
            DimensionUtils.hideKeyboard(activity)
        }
    }
}
