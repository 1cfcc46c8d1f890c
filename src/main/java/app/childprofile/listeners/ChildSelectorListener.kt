/*
 * Spinner listener that stores the chosen id as monthAdapter's selectedId, writes that option's
 * second value into emailInput and hides the keyboard. Clearing the selection only hides the
 * keyboard.
 */
package app.childprofile.listeners

import android.view.View
import android.widget.AdapterView
import app.ui.input.DimensionUtils
import app.ui.binding.ProfileFormBinding
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity

class ChildSelectorListener(
    private val activity: ChildDetailsActivity,
    private val binding: ProfileFormBinding
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        DimensionUtils.hideKeyboard(activity)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is skipped, leaving selectedId and the field unchanged.
        if (position > 0) {
            activity.monthAdapter.value.selectedId = id
            binding.emailInput.setText(activity.monthAdapter.value.getOptions()[position].second)
            DimensionUtils.hideKeyboard(activity)
        }
    }
}
