package app.modal.rewards

import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog
import u.o.c.x_2

/**
 * Exposes the adapter and dialog a host uses to show earned badges.
 */
interface BadgesEarnedHost {
    val adapter: x_2
    val badgesDialog: BadgesEarnedDialog
}
