/*
 * Contract for a host that supplies a fragment manager and a badges dialog.
 */
package app.modal.rewards

import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog
import androidx.fragment.app.FragmentManager

interface BadgesEarnedHost {
    val adapter: FragmentManager
    val badgesDialog: BadgesEarnedDialog
}
