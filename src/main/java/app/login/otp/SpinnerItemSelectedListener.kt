/*
 * Keeps the sign-in screen's learning level and its label in step with the spinner.
 */
package app.login.otp

import android.view.View
import android.widget.AdapterView
import com.ralrorix.zallenor.ui.login.RequestOtpActivity

/**
 * The child's learning level picked on the sign-in screen. Position 0 is the prompt, not a level,
 * so picking it changes nothing.
 */
class SpinnerItemSelectedListener(
    private val activity: RequestOtpActivity,
    private val levels: List<String>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position > 0) {
            // levels is indexed by spinner position, so it must hold the prompt at 0 too and
            // follow the spinner's order.
            activity.learningLevel = levels[position]
            activity.binding.learningLevelTxt.text = levels[position]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
