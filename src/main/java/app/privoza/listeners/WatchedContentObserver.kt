/*
 * Replaces the adapter's contents with the observed watched-content list, refreshes the adapter,
 * and shows its item count as the count of videos watched.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.WatchedContent as Content
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment

class WatchedContentObserver(private val fragment: ChildProfileFragment) : (List<Content>) -> Unit {
    override fun invoke(watchedContent: List<Content>) {
        fragment.adapter.run {
            // Clearing first means the new list replaces the old one, so repeated emissions never
            // pile up duplicates.
            contents.clear()
            contents.addAll(watchedContent)
            notifyDataSetChanged()
        }

        // Read after the refresh, so the count matches the list just loaded.
        fragment.binding?.childProfileVideosWatchedCount?.text =
            "${fragment.adapter.itemCount}"
    }

}
