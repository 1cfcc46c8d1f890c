/*
 * Updates the child profile screen when user data arrives. It hides the card loader and the
 * activity's loader, then shows either the signup layout or the profile details with email and
 * phone. The host activity is cast to PrivoZaActivity without a check, so this observer relies on
 * being shown inside that activity.
 */
package app.privoza.listeners

import android.view.View
import app.animation.hideCardViewLoader
import com.ralrorix.core.domain.model.User
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment
import timber.log.Timber

internal class UserProfileObserver(private val fragment: ChildProfileFragment) :
    (User) -> Unit {
    override fun invoke(user: User) {
        Timber.d("userdata: $user")
        fragment.binding?.root?.hideCardViewLoader()
        (fragment.activity as PrivoZaActivity).hideLoader()
        // True shows the signup layout and hides the details. Any other result shows the details
        // and fills in the contact fields.
        when (user.userNotSignedUp()) {
            true -> {
                fragment.binding?.profileDetailsLayout?.visibility = View.GONE
                fragment.binding?.signupLayout?.visibility = View.VISIBLE
            }
            else -> {
                fragment.binding?.profileDetailsLayout?.visibility = View.VISIBLE
                fragment.binding?.signupLayout?.visibility = View.GONE
                fragment.binding?.contactEmailTv?.text = user.email
                fragment.binding?.contactPhoneTv?.text = user.phone
            }
        }
    }
}
