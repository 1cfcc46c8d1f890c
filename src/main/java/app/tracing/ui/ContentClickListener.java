/*
 * Click listener bound to one content item that reports that item and the holder's adapter
 * position to the holder's listener. The position is read when the click happens.
 */
package app.tracing.ui;

import android.view.View;

import com.ralrorix.core.domain.model.Content;

public final class ContentClickListener implements View.OnClickListener {
    public final ContentViewHolder this$0;
    public final Content $video;

    public ContentClickListener(ContentViewHolder holder, Content content) {
        this.this$0 = holder;
        this.$video = content;
    }

    @Override
    public final void onClick(View view) {
        ContentViewHolder holder = this.this$0;
        Content content = this.$video;
        holder.listener.onContentClick(content, holder.getAdapterPosition());
    }
}
