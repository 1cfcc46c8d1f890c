@file:JvmMultifileClass
@file:JvmName("ViewExtensionsKt")
package app.animation

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.data.AssetSource
import app.auth.listener.CdsApi
import app.content.repo.UserRepository
import app.ui.binding2.LayoutCardViewLoaderBinding
import app.modal.rewards.BadgesEarnedHost
import app.modal.rewards.RewardsSource
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.LayoutInflater
import com.ralrorix.zallenor.R
import timber.log.Timber

@JvmOverloads
fun CdsApi.fetchContent(tags: String, ids: String, content_type: String = "content",start : Int? = null, size : Int? = null) = getFavorites(tags, ids, content_type, start, size)

@SuppressLint("CheckResult")
fun UserRepository.fetchDefault(update: (() -> Unit)? = null) = getUserOr(update)

fun UserRepository.fetchByIds(ids: List<String>, type: String? = null) = getSessions(ids)

fun BadgesEarnedHost.showBadgesEarnedDialog(rewardsEarned: List<RewardsEarned>) {
    Timber.d("showBadgesEarnedDialog(rewardsEarned: List<RewardsEarned>) ")
    badgesDialog.show(adapter, rewardsEarned)
}

@SuppressLint("CheckResult", "RxDefaultScheduler")
fun RewardsSource.updateUserActivity(eventsRequestModel: EventsRequestModel) {
            // Runs on IO and delivers on main. On error the rewards are reset to an empty list, so
            // observers still receive a value.
            val disposable = repository
                .postRewardEvents(eventsRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ list ->
                    rewardsLiveData.postValue(list.toMutableList())
                }, { error ->
                    rewardsLiveData.value = mutableListOf<RewardsEarned>()
                    Timber.e(error, "Failed to get save user api")
                })
            // Keeping the disposable lets the owner cancel the request.
            addDisposable(disposable)
}

fun RewardsSource.getRewardsLiveData()  : LiveData<List<RewardsEarned>> {
    return rewardsLiveData
}

@SuppressLint("CheckResult")
@JvmOverloads
fun ViewGroup.showCardViewLoader(frontColorId: String? = null, tintBackground: Boolean = true) {
    // Only the last child with the loader id is reused. Without one, a new loader is inflated and
    // attached to this group.
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // the last child carrying the loader id is used
    var foundLoader: View? = null
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child.id == R.id.card_view_loader) {
            foundLoader = child
        }
    }
    if(null == foundLoader) {
        val container = LayoutCardViewLoaderBinding.inflate(inflater, this, true)
        container.run {
            if(!tintBackground) {
                root.background = null
            }
            // The large translationZ keeps the loader drawn above its siblings.
            root.translationZ = dpToPx(100).toFloat()
            zallenorLoader.setGifImageResource(R.drawable.zallenor_loader)
        }
    } else {
        foundLoader.visible()
    }
}


/**
 * Hides without removing, so a later show only makes it visible again.
 */
@SuppressLint("CheckResult")
fun ViewGroup.hideCardViewLoader() {
    var foundLoader: View? = null
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child.id == R.id.card_view_loader) {
            foundLoader = child
        }
    }
    foundLoader?.gone()
}

/**
 * Gives null when the pack is not resolved.
 */
fun AssetSource.assetPackPath(assetPack: String): String? {
    return assetPackManager.getPackLocation(assetPack)?.assetsPath()
}

@JvmName("checkMissingItems")
fun AssetSource.uploadDefaultPacks(defaults: AssetSource) {
    defaults.assetPackManager
    // collect the asset packs that are not available yet
    val missing = mutableListOf<String>()
    // For each configured pack that does not resolve, the pack is queued. The first pack also
    // triggers an extra call with the cache.
    AssetSource.assetPacks.forEachIndexed { index, build ->
        val assetPack = defaults.resolveAssetPath(build, "")
        if (null == assetPack) {
            if (index == 0) {
                defaults.assetPackManager.registerListener(defaults.assetCache)
            }
            missing.add(build)
        }
    }
    // The request is made only when something is missing.
    if (missing.isNotEmpty()) {
        defaults.assetPackManager.fetch(missing)
    }
}

// The card loader and badge helpers under the names that other callers use; see ViewExtensionsKt.kt.

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

fun ViewGroup.showLoader(frontColorId: String? = null, tintBackground: Boolean = true) =
    showCardViewLoader(frontColorId, tintBackground)

fun ViewGroup.showLoader(frontColorId: String?, tintBackground: Boolean, defaults: Int) =
    showCardViewLoader(
        if (defaults.isDefault(0)) null else frontColorId,
        if (defaults.isDefault(1)) true else tintBackground,
    )

fun ViewGroup.hideLoader() = hideCardViewLoader()

/** Takes the card loaders out of this group, where hideLoader only hides them. */
fun ViewGroup.removeLoader() {
    for (index in childCount - 1 downTo 0) {
        if (getChildAt(index).id == R.id.card_view_loader) removeViewAt(index)
    }
}

fun BadgesEarnedHost.showBadgesEarnedDialog2(rewardsEarned: List<RewardsEarned>) = showBadgesEarnedDialog(rewardsEarned)

@JvmName("showBadgesEarnedDialog2Of")
fun showBadgesEarnedDialog2(host: BadgesEarnedHost, rewardsEarned: List<RewardsEarned>) =
    host.showBadgesEarnedDialog(rewardsEarned)

fun BadgesEarnedHost.showBadgesEarned(rewardsEarned: List<RewardsEarned>) = showBadgesEarnedDialog(rewardsEarned)

fun BadgesEarnedHost.showRewardsEarned(rewardsEarned: List<RewardsEarned>) = showBadgesEarnedDialog(rewardsEarned)
