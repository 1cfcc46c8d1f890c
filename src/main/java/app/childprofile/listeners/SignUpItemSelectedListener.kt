/*
 * Spinner listener that stores the chosen id as the holder's selectedPosition, writes the matching
 * title into learningLevelText and hides the keyboard.
 */
package app.childprofile.listeners

import android.view.View
import android.widget.AdapterView
import app.ui.adapters.LevelSpinnerAdapter
import app.ui.input.DimensionUtils
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity

class SignUpItemSelectedListener(
    val _selectionHolder: LevelSpinnerAdapter,
    val activity: SignUpActivity,
    val _levelTitleList: List<String>,
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is skipped. The holder keeps the id, while the title is looked up by position
        // in _levelTitleList.
        if (position > 0) {
            _selectionHolder.selectedPosition = id
            with(activity) {
                binding.learningLevelText.setText(_levelTitleList[position])
                DimensionUtils.hideKeyboard(this@SignUpItemSelectedListener.activity)
            }
        }
    }
}
