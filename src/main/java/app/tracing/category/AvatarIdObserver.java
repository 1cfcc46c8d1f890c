/*
 * Maps an avatar id from LiveData to an Avatar entry, then paints the activity's avatar background
 * tint and image with that entry's colour and drawable.
 */
package app.tracing.category;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarIdObserver implements Observer {
    public final TracingCategoryActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TracingCategoryActivity tracingCategoryActivity = this.activity;
        Integer num = (Integer) obj;
        int i = TracingCategoryActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(tracingCategoryActivity, "this$0");
        Avatar[] values = Avatar.values();
        int length = values.length;
        int i2 = 0;
        Avatar avatar;
        // Scans every Avatar value in order and stops at the first whose id equals the received
        // number. A null number matches nothing, so the scan runs to the end; an id that no entry
        // holds, say 7, also leaves avatar null.
        while (true) {
            if (i2 >= length) {
                avatar = null;
                break;
            }
            avatar = values[i2];
            if (num != null && avatar.getAvatarId() == num.intValue()) {
                break;
            }
            i2++;
        }
        // An unmatched or null id falls back to Avatar.DEFAULT, so the two lines below always have
        // an entry to use.
        if (avatar == null) {
            avatar = Avatar.DEFAULT;
        }
        // Color.parseColor throws IllegalArgumentException if the entry's colour string cannot be
        // parsed.
        tracingCategoryActivity.getViewBinding().avatarBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(avatar.getBgColor())));
        tracingCategoryActivity.getViewBinding().avatarAnimation.setImageDrawable(ContextCompat.getDrawable(tracingCategoryActivity, avatar.getDrawableRes()));
    }

    public AvatarIdObserver(TracingCategoryActivity tracingCategoryActivity) {
        this.activity = tracingCategoryActivity;
    }
}
