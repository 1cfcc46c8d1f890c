/*
 * Share button listener that builds a plain text message from a fixed sentence followed by the
 * current content's dynamic link, then opens the system share chooser.
 */
package app.video.player;

import android.content.Intent;
import android.view.View;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.video.ui.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public ShareClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        Content currentContent = videoPlayerActivity.getCurrentContent();
        // stringPlus appends the link as a string, so with no current content the message ends in
        // the literal text null.
        String str = Intrinsics.stringPlus("Hi, check out Tinytales. My little one loves their stories & rhymes and is learning so much! They are also giving a free trial when you sign up. ",
                currentContent == null ? null : currentContent.getDynamicLink());
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        // resolveActivity is null when no installed app handles a text/plain send, and then
        // nothing is started; startActivity would otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(videoPlayerActivity.getPackageManager()) != null) {
            videoPlayerActivity.startActivity(Intent.createChooser(intent, "Share with:"));
        }
    }
}
