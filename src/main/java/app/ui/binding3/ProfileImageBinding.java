package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the root layout and the profile image. The animation and banner views are accepted by the
 * constructor but not kept, so callers cannot reach them through this binding.
 */
public final class ProfileImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivProfile;

    /**
     * Argument order is positional: swapping two views of the same type compiles but binds the
     * wrong view.
     */
    public ProfileImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivProfile,
            @NonNull LottieAnimationView lavImage,
            @NonNull FragmentContainerView fcvBanner) {
        this.rootView = rootView;
        this.ivProfile = ivProfile;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
