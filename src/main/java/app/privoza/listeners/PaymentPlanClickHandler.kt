/*
 * Reacts to plan selection changes in the subscription plan list. Each change is first tracked as
 * a SelectedPlanClicked event. A recurring or yearly plan then opens a confirmation dialog whose
 * yes choice hands the plan to a per-case listener. Any other plan goes straight to
 * onProductSelected with an empty second argument.
 */
package app.privoza.listeners

import androidx.appcompat.app.AlertDialog
import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment
import app.batch.adapter.PaymentPlanAdapter
import app.analytics.TrackProductEvent

class PaymentPlanClickHandler(private val fragment: SubscriptionFragment) : PaymentPlanAdapter.PaymentPlanListener {
    override fun onPlanStateChanged(paymentPlan: Product, toDeselect: Boolean, toSelect: Boolean) {
        fragment.trackEventHelper.sendEvent("SelectedPlanClicked", TrackProductEvent(paymentPlan))
        // Branches are checked in order, so a recurring plan with both flags true takes this first
        // one, and a plan that is both recurring and yearly never reaches the yearly branches. A
        // recurring or yearly plan with neither flag set falls to the else branch and is selected
        // directly.
        if (paymentPlan.isRecurringSubscription() && toSelect) {
            val builder = AlertDialog.Builder(fragment.requireContext())
            // Each dialog is built on the fragment's context; requireContext throws if the
            // fragment is not attached.
            builder
                .setMessage("Hey, you are already on a Lumo Premium plan. Please tap yes to proceed(this will renew automatically every month)")
                .setNegativeButton(R.string.no, DismissAlertListener.INSTANCE)
                .setPositiveButton(
                    R.string.yes,
                    PaymentPlanDialogListener(fragment, paymentPlan)
                )
                .create()
                .show()
        } else if (paymentPlan.isRecurringSubscription() && toDeselect) {
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder
                .setMessage("Hey, you are already on an 1 year Lumo Premium plan. Please tap yes to extend your current plan by 1 month (this will renew automatically every month)")
                .setNegativeButton(R.string.no, DismissNoticeListener.INSTANCE)
                .setPositiveButton(
                    R.string.yes,
                    PaymentPlanDialogRetryListener(fragment, paymentPlan)
                )
                .create()
                .show()
        } else if (paymentPlan.isYearlySubscription() && toDeselect) {
            // In this dialog the plan listener sits in the negative button slot, labelled yes, and
            // dismissal sits in the positive slot, labelled no.
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder
                .setMessage("Hey, you are already on an 1 year Lumo Premium plan. Please tap yes to extend your current plan by 1 year")
                .setNegativeButton(
                    R.string.yes,
                    PaymentPlanAlertListener(fragment, paymentPlan)
                )
                .setPositiveButton(R.string.no, DismissRenewalNoListener.INSTANCE)
                .create()
                .show()
        } else if (paymentPlan.isYearlySubscription() && toSelect) {
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder
                .setMessage("Hey, you are already on a 1 month Lumo Premium plan. Please tap yes to extend your current plan by 1 year")
                .setNegativeButton(R.string.no, DismissPromptListener.INSTANCE)
                .setPositiveButton(
                    R.string.yes,
                    PaymentPlanClickListener(fragment, paymentPlan)
                )
                .create()
                .show()
        } else {
            fragment.onProductSelected(paymentPlan, "")
        }
    }

    override fun onPlanClicked(paymentPlan: Product) {

    }
}
