/*
 * Reacts to an observed avatar id by finding the Avatar constant with that id and applying its
 * background colour and drawable to the ThemeActivity's avatar views. The lookup walks
 * Avatar.values() in order, and when nothing matches or the id is null, Avatar.DEFAULT is used, so
 * the views are still updated.
 */
package app.home.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;

public final class AvatarTintListener implements androidx.lifecycle.Observer {
    public final ThemeActivity activity;

    @Override
    public final void onChanged(Object object) {
        ThemeActivity activity = this.activity;
        Integer avatarId = (Integer) object;
        Avatar[] avatars = Avatar.values();
        int index = 0;
        Avatar avatar;
        // Look up the avatar whose id matches the observed value
        while (true) {
            // Running past the scanned range leaves avatar null, which selects the default below.
            if (index >= 9) {
                avatar = null;
                break;
            }
            avatar = avatars[index];
            int currentId = avatar.getAvatarId();
            // A null id never matches, so it also falls through to the default.
            if (avatarId != null && currentId == avatarId.intValue()) {
                break;
            }
            index++;
        }
        if (avatar == null) {
            avatar = Avatar.DEFAULT;
        }
        // getBgColor must return a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // parseColor throws IllegalArgumentException.
        activity.getBinding().avatarBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(avatar.getBgColor())));
        LottieAnimationView avatarImage = activity.getBinding().avatarImage;
        int drawableRes = avatar.getDrawableRes();
        avatarImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, drawableRes));
    }

    public AvatarTintListener(ThemeActivity themeActivity) {
        this.activity = themeActivity;
    }
}
