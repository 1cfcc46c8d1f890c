/*
 * Click handler that always closes the drawer first. The referral screen starts only when
 * showParentCheckIfNeeded runs its block under the source name refer_win, with the false argument
 * passed through unchanged.
 */
package shared.kids.app.ui.home

import android.view.View
import app.fragment.util.ReferralDetailActivityAddress
import app.fragment.util.createAddressedIntent
import com.ralrorix.zallenor.ui.home.HomeActivity

/**
 * The drawer's refer-and-win card: closes the drawer and, behind the parent check, opens the
 * referral screen.
 */
class ReferWinClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.closeDrawerIfOpen()
        activity.showParentCheckIfNeeded("refer_win", false) {
            activity.startActivity(createAddressedIntent(ReferralDetailActivityAddress))
        }
    }
}
