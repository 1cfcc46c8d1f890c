/*
 * Item click listener bound to one Content at one adapter position. On tap it forwards both to the
 * adapter's current listener, with a flag that is true only when the adapter hides private items
 * and this content is private.
 */
package app.video.player;

import android.view.View;

import com.ralrorix.core.domain.model.Content;

import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements View.OnClickListener {
    public final Content content;
    public final VideoListAdapter owner;
    public final int position;

    public ContentClickListener(VideoListAdapter videoListAdapter, Content content, int i) {
        this.owner = videoListAdapter;
        this.content = content;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoListAdapter videoListAdapter = this.owner;
        Content content = this.content;
        Intrinsics.checkNotNullParameter(videoListAdapter, "this$0");
        // The listener is read at click time, not when the item was bound, so one set later still
        // receives clicks; with no listener the tap does nothing.
        VideoListAdapter.ContentListener contentListener = videoListAdapter.listener;
        if (contentListener != null) {
            Intrinsics.checkNotNullExpressionValue(content, "content");
            // Example: hidePrivate true with a private item gives true; hidePrivate false gives
            // false whatever the item.
            contentListener.onItemChanged(content, this.position, videoListAdapter.hidePrivate && content.isPrivate());
        }
    }
}
