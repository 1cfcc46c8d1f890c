/*
 * Starts the player's first content load once a subscription value exists. A favourite launch
 * extra tints the favourite button and requests that favourite's children. Without a theme id, one
 * content is fetched by id; with one, the theme's content list and theme are combined into a
 * stream handed to the view model. Both paths end by attaching the player adapter to the
 * RecyclerView.
 */
package app.video.player

import com.airbnb.mvrx.Async
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.video.ui.VideoPlayerActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InitialDataLoader(private val activity: VideoPlayerActivity) {

    suspend fun load(subscriptionAsync: Async<Subscription>) {
        // Nothing loads until the subscription Async yields a value; otherwise this returns with
        // the adapter left unset.
        if (subscriptionAsync.invoke() == null) return

            val intent = activity.intent
            intent?.apply {
                if (getBooleanExtra("is_favorite", false)) {
                    activity.updateFavoriteTint(true)
                    activity.viewModel.getChildFavoritesById(
                        getStringExtra("favorite_id") ?: ""
                    )
                }
            }

            when (val themeId = activity.themeId) {
                null -> {
                    // With no theme, the content id alone decides, and a null id fetches nothing.
                    val contentId = activity.contentId.value as String?
                    if (contentId != null) {
                        activity.viewModel.fetchContentById(contentId, true, null)
                    }
                }
                else -> {
                    val contentId = activity.contentId.value as String?
                    Timber.d("getContentListByThemeId(): $themeId")
                    activity.viewModel.selectedId = themeId
                    val contentList = activity.viewModel.videoRepository.getContentsByThemeId(themeId)
                    val theme = activity.viewModel.videoRepository.getThemeById(themeId).toObservable()

                    // combineLatest waits for both the content list and the theme, then passes on
                    // each later list of the theme (a list stored again while it loads).
                    val sharedObs = Observable.combineLatest(
                        contentList, theme, ThemeContentCombiner(activity.viewModel, contentId)
                    )
                        .doOnSubscribe(ClearCacheActionConsumer(activity.viewModel))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .map(ContentDeduplicator.instance)
                        .doOnError(ContentListErrorLogger.INSTANCE)
                        .doFinally(ViewModelClearAction(activity.viewModel))

                    // The view model subscribes to the combined, deduplicated list and applies
                    // SetFavoriteAction to it.
                    activity.viewModel.subscribeTo(sharedObs, SetFavoriteAction)
                }
            }
            // Runs after either branch, so both paths attach the player adapter.
            activity.viewBinding.recyclerView.adapter = activity.playerAdapter

    }
}
