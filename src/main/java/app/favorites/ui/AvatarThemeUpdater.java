/*
 * Observes an avatar id and restyles the favourites header to match. The id is looked up among the
 * Avatar enum constants, with Avatar.DEFAULT as the fallback. The chosen avatar's colour and
 * drawable are then applied to the activity's view binding.
 */
package app.favorites.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity;

public final class AvatarThemeUpdater implements androidx.lifecycle.Observer {
    public final FavouriteActivity activity;

    public AvatarThemeUpdater(FavouriteActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        FavouriteActivity this$0 = activity;
        Integer id = (Integer) t;
        Avatar avatar;
        Avatar[] avatarArray = Avatar.values();
        int length = avatarArray.length;
        int i = 0;
        // Linear scan over every constant; a null id never matches, so it ends with avatar null,
        // the same as an id that no constant carries.
        while (true) {
            if (i < length) {
                avatar = avatarArray[i];
                if (id == null || avatar.getAvatarId() != id) {
                    i++;
                } else {
                    break;
                }
            } else {
                avatar = null;
                break;
            }
        }
        if (avatar == null) {
            avatar = Avatar.DEFAULT;
        }
        // Color.parseColor throws IllegalArgumentException if the avatar's colour string cannot be
        // parsed.
        this$0.getViewBinding().avatarBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(avatar.getBgColor())));
        LottieAnimationView lottieView = this$0.getViewBinding().avatarAnimation;
        lottieView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this$0, avatar.getDrawableRes()));
    }
}
