/*
 * Observer that maps an observed avatar id to an Avatar entry, then tints the activity's avatar
 * background and sets its image from that entry.
 */
package app.home.callbacks;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.zallenor.ui.home.HomeActivity;

/**
 * Updates the avatar background and image when the selected avatar id changes.
 */
public final class AvatarViewUpdater implements androidx.lifecycle.Observer {

    public final HomeActivity activity;

    public AvatarViewUpdater(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Integer selectedId = (Integer) value;
        Avatar selectedAvatar = null;
        // This is a linear search over Avatar.values(); the first entry whose id equals the
        // observed id wins, and a null id matches no entry.
        for (Avatar element : Avatar.values()) {
            if ((selectedId != null && element.getAvatarId() == selectedId)) {
                selectedAvatar = element;
                break;
            }
        }

        Avatar avatar = selectedAvatar;
        // An unknown or null id falls back to Avatar.DEFAULT, so the views are still updated.
        if (avatar == null) {
            avatar = Avatar.DEFAULT;
        }
        // The background colour is taken from a string through Color.parseColor, so getBgColor
        // must return text that parseColor accepts.
        activity.getViewBinding().avatarBackground.setBackgroundTintList(ColorStateList.valueOf(
                Color.parseColor(avatar.getBgColor())));
        activity.getViewBinding().avatar.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(activity, avatar.getDrawableRes()));
    }
}
