/*
 * Shows the activity's failure dialog after setting its height shrink to 0.35.
 */
package app.core

import com.ralrorix.zallenor.ui.RazorPayPaymentActivity

fun showFailureDialog(activity: RazorPayPaymentActivity) {
    activity.failureDialog.value.heightShrinkPercentage = 0.35
    activity.failureDialog.value.show(activity.supportFragmentManager)
}
