/*
 * On click, opens the store listing for the dialog's package and logs through Timber if no
 * activity handles the intent.
 */
package app.home.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralrorix.zallenor.ui.home.modals.ForceUpdateDialog
import timber.log.Timber

class ForceUpdateClickListener(private val dialog: ForceUpdateDialog)  : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            dialog.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.packageName)
            ))
        } catch (e: ActivityNotFoundException) {
            Timber.log(10, e.message)
        }
        // Runs even if the store failed to open; mContext must be an Activity, or the cast throws.
        dialog.safeDismiss()
        (dialog.mContext as Activity).finish()
    }
}
