/*
 * Repaints the child profile card each time the observed avatar id changes, using the background
 * color and image of the matching Avatar. The id is looked up in Avatar.values(). A null or
 * unknown id falls back to Avatar.DEFAULT. Nothing is drawn while the fragment returns no binding.
 */
package app.privoza.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.ui.binding.FragmentChildProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChildProfileAvatarObserver implements Observer {
    public final ChildProfileFragment fragment;

    public ChildProfileAvatarObserver(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildProfileFragment childProfileFragment = this.fragment;
        Integer num = (Integer) obj;
        int mode = ChildProfileFragment.defaultMode;
        Intrinsics.checkNotNullParameter(childProfileFragment, "this$0");
        // Find the avatar with the observed id, falling back to the default one
        Avatar avatar = null;
        for (Avatar candidate : Avatar.values()) {
            // A null value never matches, so a null emission also ends with the default avatar.
            if (num != null && candidate.getAvatarId() == num.intValue()) {
                avatar = candidate;
                break;
            }
        }
        if (avatar == null) {
            avatar = Avatar.DEFAULT;
        }
        FragmentChildProfileBinding binding = childProfileFragment.getBinding();
        // The update is skipped entirely when getBinding returns null.
        if (binding != null) {
            // Color.parseColor expects a form such as "#RRGGBB" and throws
            // IllegalArgumentException for a bgColor it cannot parse.
            binding.childAvatarCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(avatar.getBgColor())));
            AppCompatImageView avatarImageView = binding.childAvatarIv;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the change arrives.
            Context context = childProfileFragment.requireContext();
            int drawableRes = avatar.getDrawableRes();
            avatarImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
        }
    }
}
