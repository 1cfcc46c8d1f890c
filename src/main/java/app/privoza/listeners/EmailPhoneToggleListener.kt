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

                val params1 = showMoreProfile.layoutParams as ConstraintLayout.LayoutParams
                params1.topToBottom = emailPhoneLayout.id
                showMoreProfile.layoutParams = params1

                val params2 = emailPhoneLayout.layoutParams as ConstraintLayout.LayoutParams
                params2.topToBottom = childProfileDob.id
                emailPhoneLayout.layoutParams = params2
            }
        }
    }
}
