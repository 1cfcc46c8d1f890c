/*
 * Keeps the miroRix count, the child and the subscription for the tracing screens. Construction
 * first reads the cart count synchronously as miroRix's starting value. It then subscribes to the
 * child stream, handing each child to ChildStarsConsumer on the main thread and sending errors to
 * StarsErrorLogger. It also fetches the subscription on the io scheduler and stores it through
 * SubscriptionSetter. Both subscriptions are registered through addDisposables.
 */
package app.tracing.category

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Subscription
import app.analytics.AnalyticsTracker
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class TracingChildViewModel(
    public val dataRepository: AppRepository,
    @JvmField public val trackEventHelper: AnalyticsTracker
) : BaseViewModel() {
    @JvmField
    public val miroRix: MutableLiveData<Int> =
        MutableLiveData<Int>(dataRepository.getCartCount())
    @JvmField
    public val childLiveData: MutableLiveData<Child> = MutableLiveData<Child>()
    /**
     * Stays a default Subscription until the fetch delivers; NotSignedUpPredicate compares
     * incoming subscriptions against it.
     */
    @JvmField
    public var subscription: Subscription = Subscription()

    init {
        addDisposables(
            dataRepository.fetchChild()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ChildStarsConsumer(this))
                .subscribe(ChildNoOpConsumer.INSTANCE, StarsErrorLogger.INSTANCE),
            dataRepository.fetchSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubscriptionSetter(this), SubscriptionErrorLogger.INSTANCE)
        )
    }
}
