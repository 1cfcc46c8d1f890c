/*
 * Toggles the child profile's email and phone section on each click, swapping the label text and
 * which arrow is shown. Expanding also chains the constraints: the email/phone block goes below
 * the date of birth, and the toggle goes below that block. Collapsing leaves those constraints as
 * they are.
 */
package app.privoza.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.hideView
import app.animation.showView
import app.ui.binding.FragmentChildProfileBinding

class EmailPhoneToggleListener(private val binding: FragmentChildProfileBinding): View.OnClickListener {
    override fun onClick(view: View) {
        binding.apply {
            if (emailPhoneLayout.visibility == View.VISIBLE) {
                emailPhoneLayout.hideView()
                showMoreProfile.text = "Show more"
                showMoreDown.showView()
                showMoreUp.hideView()

            } else {
                emailPhoneLayout.showView()
                showMoreProfile.text = "Show less"
                showMoreUp.showView()
                showMoreDown.hideView()

                // Each params object is written back to the view so the new topToBottom constraint
                // triggers a fresh layout pass.
                val showMoreParams = showMoreProfile.layoutParams as ConstraintLayout.LayoutParams
                showMoreParams.topToBottom = emailPhoneLayout.id
                showMoreProfile.layoutParams = showMoreParams

                val emailPhoneParams = emailPhoneLayout.layoutParams as ConstraintLayout.LayoutParams
                emailPhoneParams.topToBottom = childProfileDob.id
                emailPhoneLayout.layoutParams = emailPhoneParams
            }
        }
    }
}
