/*
 * Closes UsageWarningActivity only when the parent check succeeds. On failure the activity stays
 * open.
 */
package app.core

import com.ralrorix.core.ui.modal.parentCheck.ParentCheckModal
import com.ralrorix.zallenor.ui.UsageWarningActivity

class UsageWarningDismissListener(
    private val activity: UsageWarningActivity
) : ParentCheckModal.ParentCheckListener {
    override fun onSuccess() {
        activity.finish()
    }

    override fun onFailure() {
        // do nothing
    }
}
