/*
 * Extension helpers that bind a subscription card, track page loading for paged games, style a
 * home tab, forward payment orders and save progress through the repository, plus a
 * CompleteWordUtils object that exposes them as static methods for Java. Paged screens call
 * updatePageLoadState whenever a page's resources change. It records the page's LoadState in
 * pageLoadStatusMap, and notifyContentStatusChanged reads that state to queue the next task's
 * assets, so loading advances one page at a time. The page checks compare currentPage with
 * pageCount, which updatePageLoadState keeps no larger than the number of pages with resources.
 * The Rx helpers return their Disposable for the caller to hold.
 */
package app.ui.extensions

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import app.animation.SingleViewModelFactory
import app.animation.refreshLiveData
import app.animation.setViewHidden
import app.fragment.util.MonthNames.DateUtils
import app.core.PaymentCallbacks
import app.core.ScopeProvider
import app.core.StyledProgressHost
import app.core.TitledStyleHost
import app.di.component.AppComponent
import app.di.factories.SupportModel
import app.feedback.CompleteWordContract
import app.feedback.GameProgressContract
import app.game.callbacks.AudioPlayerInterface
import app.game.model.LoadState
import app.ui.adapters.HomeThemeConfig
import app.ui.binding.CurrentPlanBinding
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.ralrorix.zallenor.di.AppComponentProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import timber.log.Timber

/**
 * A null hex leaves the current tint untouched, and a string that Color.parseColor cannot read
 * throws IllegalArgumentException.
 */
fun AppCompatImageView.setTintFromHex(hex: String?) {
    hex?.let {
        imageTintList = ColorStateList.valueOf(Color.parseColor(hex))
    }
}

/**
 * Throws ClassCastException if the application object does not implement AppComponentProvider.
 */
inline val Activity.appComponent: AppComponent
    get() = (applicationContext as AppComponentProvider).provideComponent()

fun ScopeProvider.bindSubscriptionCard(binding: CurrentPlanBinding, subscription: Subscription) {
    // A user who has not signed up gets no card: the container is hidden and nothing else is
    // bound.
    if (subscription.userNotSignedUp()) {
        binding.currentPlanContainer.visibility = View.GONE
        return
    }
    val expiryDate = subscription.expiryDate
    val daysLeft = DateUtils.daysUntil(expiryDate.time)
    // Percentage of the plan remaining, capped at 100. With 15 days left of a 30-day product it
    // gives 50, while 40 days left gives 133, which is capped to 100. A past expiry makes it
    // negative.
    val progress = (100 * daysLeft / subscription.product.durationInDays)
        .coerceAtMost(100)

    // Negative day counts after expiry are shown as 0.
    binding.daysLeftText.text =
        if (daysLeft < 0) 0.toString() else daysLeft.toString()

    binding.planNameText.text =
        "${subscription.product.getPlanType()} Plan"
    binding.expiryText.text = "${subscription.getPlanStatusPrefix()}${subscription.getPlanStatusDate()}"
    binding.currentPlanContainer.visibility = View.VISIBLE
    binding.planProgressBar.progress = progress.toInt()

    binding.cancelBtn.visibility = View.GONE
    // Only strictly more than half left uses the #009B5A colour; exactly 50, as in 15 of 30 days,
    // falls to the red branch.
    if (progress > 50) {
        binding.daysLeftText.setTextColor(ColorStateList.valueOf(Color.parseColor("#009B5A")))
        binding.planProgressBar.setIndicatorColor(Color.parseColor("#009B5A"))
    } else {
        binding.daysLeftText.setTextColor(ColorStateList.valueOf(Color.RED))
        binding.planProgressBar.setIndicatorColor(Color.parseColor("#EA0000"))
    }
    binding.subscriptionExpiryDateConstantTv.setViewHidden(true)
}

/**
 * Marks a page LOADED only when every one of its resources has finished and no mandatory one has
 * FAILED. A page with any unfinished resource is left as it is, to be settled by a later call.
 */
fun CompleteWordContract.updatePageLoadState(pageNumber: Int): Unit {
    var isLoaded = true
    var noMandatoryFailure = true
    // An index outside sceneResources yields null here, so neither flag changes and, if other
    // pages exist, that index is recorded as LOADED.
    sceneResources.value?.getOrNull(pageNumber)
        ?.forEach { (_, resource) ->
            isLoaded = isLoaded && resource.loadStatus.isFinished()
            noMandatoryFailure = noMandatoryFailure &&
                    !(resource.mandatory && resource.loadStatus == LoadState.FAILED)
        }
    // Returns without touching the map while a resource is still loading or when there are no
    // scene resources at all.
    if (!isLoaded || sceneResources.value.isNullOrEmpty()) return
    val totalPageCount = sceneResources.value?.size ?: 0
    // Keeps pageCount no larger than the number of pages that have resources, so the last-page
    // checks compare against pages that exist.
    if (pageCount > totalPageCount) {
        pageCount = totalPageCount
    }
    if(noMandatoryFailure) pageLoadStatusMap.value?.put(pageNumber, LoadState.LOADED)
    else pageLoadStatusMap.value?.put(pageNumber, LoadState.FAILED)

    // The map is changed in place, so refreshLiveData is called only when the updated page is the
    // current one; other pages' entries change without that call.
    if (currentPage == pageNumber) {
        pageLoadStatusMap.refreshLiveData()
    }
}

/**
 * With pageCount 5, isAtLastPage is true from currentPage 5 on, and isNearLastPage is already true
 * at currentPage 4.
 */
fun GameProgressContract.isAtLastPage() = pageCount <= currentPage
fun GameProgressContract.isNearLastPage() = pageCount <= currentPage + 1

fun TitledStyleHost.applyHomeTabStyle(viewBinding: ViewBinding) {
    applyStyle(viewBinding)
    // Only activities with an entry in HomeThemeConfig.activityThemes get a title tint; others
    // keep what applyStyle set.
    val colors = HomeThemeConfig.activityThemes[this.activity.javaClass.name] ?:return
    titleView?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colors.childNameTint))

}

fun PaymentCallbacks.verifyPayment(
    productDetailsList: List<Any?>,
    listener: String? = null,
    activityName: String? = null,
    shippingDetails: ShippingDetails? = null,
    ignoreVerificationForPlans: String = "",
    playStoreProductDetails: Intent? = null,
    subscriptionOfferId: String? = null,
    subscriptionBasePlanId: String? = null,
    amount: Float? = null,
    currency: String? = null,
) {
    placeOrder(productDetailsList,listener,activityName,shippingDetails,ignoreVerificationForPlans,playStoreProductDetails,null,null,null,null)
}

fun GameProgressContract.updateDailyChallengeProgress(activity: com.ralrorix.core.domain.model.Activity): Disposable {
    Timber.d("updateDailyChallengeProgress: " + activity.id)
    // Records a completion of 100.0 for the activity, dated now with the DAILY_CHALLENGE template.
    // The repository call is subscribed on the io scheduler, and both its result and any error are
    // logged on the main thread.
    return dataRepository.updateDailyChallengeProgress(
        activity,
        DailyChallengeProgress(
            activity.id,
            DateUtils.format(
                Date(),
                DateUtils.Template.DAILY_CHALLENGE
            ), 100.0, activity.activityType
        )
    )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            { Timber.e(it.toString()) },
            { Timber.e(it.toString()) }
        )
}

fun GameProgressContract.updateProgress(parentPath: String, progress: PhonicsHistoryNode, onFinishCallBack: ((Boolean) -> Unit)?): Disposable =
    with(progress) {
        Timber.d("TracingViewModel#updateProgress(): $this")
        // onFinishCallBack receives false if markPercentageCompleted fails, and the error is then
        // logged by the subscriber.
        dataRepository.markPercentageCompleted(parentPath, progress)
            .doOnError { onFinishCallBack?.invoke(false) }
            .subscribe({}, { Timber.e(it, "error while updatingProgress") })
    }

/**
 * The helpers above for the callers that reach them through `CompleteWordUtils`. Java callers that
 * left arguments at their defaults pass them with a bit mask of the defaulted ones (bit 0 for the
 * first argument after the receiver) and a trailing unused marker.
 */
object CompleteWordUtils {
    /**
     * Tests one bit of a defaults mask: 0b10000 has bit 4 set, so isDefault(4) is true.
     */
    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    /**
     * appComponent and componentsOf both return the activity's component through the extension
     * above.
     */
    @JvmStatic
    fun appComponent(activity: Activity): AppComponent = activity.appComponent

    @JvmStatic
    fun componentsOf(activity: Activity): AppComponent = activity.appComponent

    @JvmStatic
    fun applyCommonStyles(host: TitledStyleHost, viewBinding: ViewBinding) = host.applyHomeTabStyle(viewBinding)

    @JvmStatic
    fun bindCurrentPlan(scope: ScopeProvider, binding: CurrentPlanBinding, subscription: Subscription) =
        scope.bindSubscriptionCard(binding, subscription)

    /**
     * Of the mask, only bit 4 is read. ignoreVerificationForPlans becomes an empty string when it
     * is defaulted or null, and every other argument is forwarded as given.
     */
    @JvmStatic
    fun placeOrder(
        callbacks: PaymentCallbacks,
        productDetailsList: List<Any?>,
        listener: String?,
        activityName: String?,
        shippingDetails: ShippingDetails?,
        ignoreVerificationForPlans: String?,
        playStoreProductDetails: Intent?,
        subscriptionOfferId: String?,
        subscriptionBasePlanId: String?,
        amount: Float?,
        currency: String?,
        defaults: Int,
        marker: Any?,
    ) = callbacks.verifyPayment(
        productDetailsList,
        listener,
        activityName,
        shippingDetails,
        if (defaults.isDefault(4) || ignoreVerificationForPlans == null) "" else ignoreVerificationForPlans,
        playStoreProductDetails,
        subscriptionOfferId,
        subscriptionBasePlanId,
        amount,
        currency,
    )

    @JvmStatic
    fun isCompleted(contract: GameProgressContract): Boolean = contract.isAtLastPage()

    /**
     * A resource of race [index] finished loading: the race's load state is settled again, and once it
     * is, the next race's resources are queued (races load one after another, as the runner's tasks do).
     */
    @JvmStatic
    fun notifyContentStatusChanged(host: app.feedback.RacingGameHost, index: Int) {
        host.updatePageLoadState(index)
        // The number of pages whose resources exist is also the index of the next task to load.
        // With 2 pages queued and taskCount 5, a finished page triggers loadAssetsForTask(2).
        val queued = host.sceneResources.value?.size ?: 0
        // Nothing is queued while the page is still loading, or once every task has its resources.
        if (host.pageLoadStatusMap.value?.get(index)?.isFinished() == true && host.taskCount > queued) host.loadAssetsForTask(queued)
    }

    @JvmStatic
    fun saveProgress(contract: GameProgressContract, parentPath: String, progress: PhonicsHistoryNode, onResult: ((Boolean) -> Unit)?): Disposable =
        contract.updateProgress(parentPath, progress, onResult)

    @JvmStatic
    fun trackProgress(contract: GameProgressContract, parentPath: String, progress: PhonicsHistoryNode, onResult: ((Boolean) -> Unit)?): Disposable =
        contract.updateProgress(parentPath, progress, onResult)

    @JvmStatic
    fun updateHistory(contract: GameProgressContract, parentPath: String, progress: PhonicsHistoryNode, onResult: ((Boolean) -> Unit)?): Disposable =
        contract.updateProgress(parentPath, progress, onResult)

    @JvmStatic
    fun saveActivity(contract: GameProgressContract, activity: com.ralrorix.core.domain.model.Activity): Disposable =
        contract.updateDailyChallengeProgress(activity)

    @JvmStatic
    fun trackActivity(contract: GameProgressContract, activity: com.ralrorix.core.domain.model.Activity): Disposable =
        contract.updateDailyChallengeProgress(activity)

    // The forwarders to GamePlayerExtensions.kt, back now that the game screen base and the
    // payment view model build.
    @JvmStatic
    fun provideViewModelFactory(supportModel: SupportModel, viewModel: app.payment.viewmodel.NonRecurringViewModel) =
        supportModel.wrapViewModel(viewModel)

    /**
     * JvmOverloads gives Java a version without the callback, which passes null.
     */
    @JvmStatic
    @JvmOverloads
    fun playAudio(player: AudioPlayerInterface, uri: Uri, media: SimpleExoPlayer?, completionCallback: (() -> Unit)? = null) =
        player.openUri(uri, media, completionCallback)

    /**
     * These two overloads follow the defaults-mask convention but ignore the mask, forwarding the
     * callback as given.
     */
    @JvmStatic
    fun playAudio(player: AudioPlayerInterface, uri: Uri, media: SimpleExoPlayer?, completionCallback: (() -> Unit)?, defaults: Int, marker: Any?) =
        player.openUri(uri, media, completionCallback)

    @JvmStatic
    fun playAudio(player: AudioPlayerInterface, audioModel: AudioTypeModel, completionCallback: (() -> Unit)?, defaults: Int, marker: Any?) =
        player.playAudioModel(audioModel, completionCallback)

    /**
     * Calls openUri without a completion callback.
     */
    @JvmStatic
    fun playUri(player: AudioPlayerInterface, uri: Uri, media: SimpleExoPlayer?) = player.openUri(uri, media)

    /**
     * The task on screen is the last one: once its stars are shown the game moves past it (and the
     * screen stops following the index first, so that step does not start another task).
     */
    @JvmStatic
    fun shouldAdvanceTask(contract: GameProgressContract): Boolean = contract.currentPage >= contract.pageCount - 1
}
