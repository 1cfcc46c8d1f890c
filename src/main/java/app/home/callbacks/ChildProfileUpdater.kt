/*
 * Fills the home header from a Child: the star count from miroRix and the child's name. It then
 * decides how EvriLinModal is registered from the birth date and the first-launch flag.
 */
package app.home.callbacks

import app.animation.hideView
import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.evrilin.EvriLinModal
import com.ralrorix.zallenor.ui.home.HomeActivity

class ChildProfileUpdater(private val activity: HomeActivity) : (Child) -> Unit {

    override fun invoke(child: Child) {
        val stars = child.miroRix
        val name = child.name ?: ""
        // A null name or birth date becomes an empty string, so the blank checks below also cover
        // null.
        val dob = child.dateOfBirth ?: ""

        activity.viewBinding.starsTv.text = stars.toString()

        if (name.isBlank()) {
            // A blank name only hides the view; nothing here makes it visible again or clears its
            // old text.
            activity.viewBinding.childNameTv.hideView()
        } else {
            activity.viewBinding.childNameTv.text = name
        }

        // The modal gets its callback only when the birth date is blank and readFirstTimeLaunch is
        // false. With a birth date and that flag false, it is registered with null. When the flag
        // is true, nothing is registered.
        if (dob.isBlank() && !activity.readFirstTimeLaunch()) {
            activity.registerModal(
                EvriLinModal::class.java,
                Pair(activity.evriLinModal.value, EvriLinCallback(activity))
            )
        } else if (!activity.readFirstTimeLaunch()) {
            activity.registerModal(EvriLinModal::class.java, null)
        }
    }
}
