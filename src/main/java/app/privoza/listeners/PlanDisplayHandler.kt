/*
 * Renders the child's current subscription card and wires up its cancel button, and does nothing
 * when there is no binding. The cancel lambda calls cancelRecurringSubscription on the io
 * scheduler, delivers on the main thread and keeps the disposable in the view model.
 */
package app.privoza.listeners

import app.animation.hideCardViewLoader
import app.animation.setViewHidden
import app.core.CancelSubscriptionClickListener
import app.home.CancelSubscriptionErrorLogger
import app.home.ErrorIgnoreConsumer
import app.home.OnTrueConsumer
import app.ui.extensions.bindSubscriptionCard as bindPlan
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlanDisplayHandler(private val fragment: ChildProfileFragment) : Function1<Subscription, Unit> {
    override fun invoke(sub: Subscription) {
        val b = fragment.binding ?: return
        val fragmentRef = fragment
        fragmentRef.bindPlan(b.includedCurrentPlan, sub)
        // Cancels the recurring subscription with the given id
        val onCancel: (String) -> Unit = { razorpaySubscriptionId ->
            val viewModel = fragmentRef.viewModel
            val disposable = viewModel.dataRepository.cancelRecurringSubscription(razorpaySubscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(CancelSubscriptionErrorLogger.INSTANCE)
                .subscribe(OnTrueConsumer(viewModel), ErrorIgnoreConsumer.INSTANCE)
            viewModel.addDisposable(disposable)
        }
        // setViewHidden receives true when there is no current recurring subscription, so the
        // button shows only while one is current.
        b.includedCurrentPlan.cancelBtn.setViewHidden(!sub.hasCurrentRecurringSubscription())
        // The listener gets the lambda; errors are logged by doOnError and then passed to
        // ErrorIgnoreConsumer, while results go to OnTrueConsumer.
        b.includedCurrentPlan.cancelBtn.setOnClickListener(
            CancelSubscriptionClickListener(fragmentRef, sub, onCancel)
        )
        b.root?.hideCardViewLoader()
    }
}
