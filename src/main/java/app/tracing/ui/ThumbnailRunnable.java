/*
 * Bind step for one video item that Glide uses to load the content's thumbnail URL into the
 * thumbnail view. The image is sized to the view's measured width and height, fades in, and
 * reports load events to a listener tied to the holder. A selection frame is then laid over the
 * item. Because it reads measured sizes, it must run after the thumbnail view has been measured,
 * since both values are zero before that.
 */
package app.tracing.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.zallenor.R;
import app.ui.binding2.VideoItemBinding;

public final class ThumbnailRunnable implements Runnable {
    public final VideoItemBinding $this_with;
    public final Content $video;
    public final boolean $selected;
    public final ContentViewHolder this$0;

    public ThumbnailRunnable(VideoItemBinding videoItemBinding, Content content, ContentViewHolder holder, boolean selected) {
        this.$this_with = videoItemBinding;
        this.$video = content;
        this.this$0 = holder;
        this.$selected = selected;
    }

    @Override
    public final void run() {
        VideoItemBinding videoItemBinding = this.$this_with;
        Content content = this.$video;
        ContentViewHolder holder = this.this$0;
        boolean selected = this.$selected;
        com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder) Glide.with(videoItemBinding.root.getContext()).load(content.getThumbnailResource().getUrl()).override(videoItemBinding.thumbImage.getMeasuredWidth(), videoItemBinding.thumbImage.getMeasuredHeight());
        com.bumptech.glide.TransitionOptions transitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
        // The cross-fade lasts 300 milliseconds, the duration argument of Glide's factory builder.
        transitionOptions.transition(new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).build());
        request.transition(transitionOptions).listener(new GlideLoadListener(holder)).into(videoItemBinding.thumbImage);
        VideoItemBinding videoItemBinding2 = holder.binding;
        Context context = videoItemBinding2.root.getContext();
        // The drawable comes from the holder's own binding context. A selected item uses
        // video_select_bg and any other item uses video_unselect_bg.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, selected ? R.drawable.video_select_bg : R.drawable.video_unselect_bg);
        // The same drawable is set as the foreground of both the thumbnail and the root view.
        videoItemBinding2.thumbImage.setForeground(drawable);
        videoItemBinding2.root.setForeground(drawable);
    }
}
