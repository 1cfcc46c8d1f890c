/*
 * Spinner listener that copies the chosen title into the activity's nameInput and hides the
 * keyboard.
 */
package app.childprofile.listeners

import android.view.View
import android.widget.AdapterView
import app.ui.input.DimensionUtils
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity

class ChildListSpinnerListener(
    private val activity: ChildDetailsActivity,
    private val levelTitleList: List<String>
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is ignored, and other positions index levelTitleList directly, so the list
        // must line up with the spinner rows.
        if (position > 0) {
            activity.binding.nameInput.setText(levelTitleList[position])
            DimensionUtils.hideKeyboard(activity)
        }
    }
}
