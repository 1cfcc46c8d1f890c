/*
 * Shows a child's profile in the header: the avatar's background tint, the avatar image, and the
 * star count taken from getMiroRix.
 */
package app.dailychallenge.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;

public final class ChildProfileObserver implements Observer {
    public final DailyChallengeActivity activity;

    @Override
    public final void onChanged(Object o) {
        Child it = (Child) o;
        int stars = it.getMiroRix();
        it.getName();
        Avatar avatar = it.getAvatar();
        // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for any
        // other string, so the avatar's background colour must arrive in that format.
        activity.getViewBinding().avatarBackground.setBackgroundTintList(
                ColorStateList.valueOf(Color.parseColor(avatar.getBgColor()))
        );
        activity.getViewBinding().avatar.setImageDrawable(
                ContextCompat.getDrawable(activity, avatar.getDrawableRes())
        );
        activity.getViewBinding().starsCount.setText(String.valueOf(stars));
    }

    public ChildProfileObserver(DailyChallengeActivity activity) {
        this.activity = activity;
    }
}
