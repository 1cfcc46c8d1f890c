/*
 * Shows the avatar whose id matches the emitted Integer. It searches Avatar.values() in order and
 * falls back to Avatar.DEFAULT. It then tints the avatar background with that avatar's colour and
 * sets its drawable on the animation view.
 */
package app.home.song;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.zallenor.ui.home.song.SongActivity;

public final class AvatarObserver implements Observer {
    public final SongActivity activity;

    public AvatarObserver(SongActivity songActivity) {
        this.activity = songActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SongActivity this$0 = this.activity;
        Integer integer = (Integer) obj;
        Avatar[] values = Avatar.values();
        Avatar avatar = null;
        int length = values.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            Avatar avatar2 = values[i2];
            // A null emission never matches, and the first avatar with an equal id wins.
            if (integer != null && avatar2.getAvatarId() == integer.intValue()) {
                avatar = avatar2;
                break;
            }
            i2++;
        }
        // For example, an emitted 7 with no avatar of id 7 ends the loop with avatar still null,
        // so DEFAULT is chosen.
        if (avatar == null) {
            avatar = Avatar.DEFAULT;
        }
        this$0.getViewBinding().avatarBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(avatar.getBgColor())));
        LottieAnimationView lottieAnimationView = this$0.getViewBinding().avatarView;
        lottieAnimationView.setImageDrawable(ContextCompat.getDrawable(this$0, avatar.getDrawableRes()));
    }
}
