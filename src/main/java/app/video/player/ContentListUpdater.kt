package app.video.player

import app.data.PayWallConfigHolder
import com.airbnb.mvrx.Async
import com.ralrorix.core.domain.model.Content
import com.ralrorix.video.ui.VideoPlayerActivity
import timber.log.Timber

class ContentListUpdater(
    private val activity: VideoPlayerActivity,
    private val viewModel: VideoPlayerViewModel
) {
    suspend fun update(result: Async<List<Content>>) {
        // Only a successful result carries a value; Loading, Fail and Uninitialized skip the whole
        // update.
        result.invoke()?.let {
            val theme = activity.viewModel.theme

            // lock state is refreshed on every way in but the "new" theme (the favourites and a
            // single video have no theme)
            val isNewTheme = theme?.isThemeNew() ?: false
            if (!isNewTheme) {
                val adapter = activity.playerAdapter
                // hidePrivate follows lockability, so a subscription change can show or hide
                // private items.
                val isLockable = PayWallConfigHolder.payWallConfig
                        .checkLockability(viewModel.subscription)
                // Selection is cleared only when something is listed and items are becoming
                // locked.
                if (isLockable && adapter.sortList.size() > 0) {
                    adapter.lockNotifier.clearSelection()
                }
                adapter.hidePrivate = isLockable
            }

            val adapter = activity.playerAdapter
            (adapter.sortList).beginBatchedUpdates()
            // merge each item into the sorted list, updating it in place when already present
            for(content in it) {
                // Linear scan by id per incoming item, so the merge costs list size times incoming
                // count; -1 means not found.
                var index = -1
                for (i in 0 until adapter.sortList.size()) {
                    if (adapter.sortList.get(i).id == content.id) {
                        index = i
                        break
                    }
                }
                Timber.d("index of ${content.title} is $index")
                // Unmatched items are inserted and placed by the sorted list's own ordering.
                if (index == -1) adapter.sortList.add(content)
                else {
                    adapter.sortList.updateItemAt(index, content)
                }
            }
            (adapter.sortList).endBatchedUpdates()
        }
    }

}
