/*
 * When run, passes its activity to ChildDetailsActivity.navigateAfterSignUp.
 */
package app.childprofile.listeners

import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity

class ChildDetailsInitAction(private val activity: ChildDetailsActivity) : () -> Unit {

    override fun invoke() {
        ChildDetailsActivity.navigateAfterSignUp(activity)
    }
}
