package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds a header with an image and a relative layout; the Lottie header argument is accepted but
 * not stored.
 */
public final class LottieRelativeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LottieRelativeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView headerLottie,
            @NonNull ImageView headerImage,
            @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        // The headerImage argument becomes imageView.
        this.imageView = headerImage;
        this.relativeContainer = relativeLayout;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeContainer;
}
