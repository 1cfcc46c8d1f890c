package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Card-rooted binding keeping a progress animation, a text view and an image frame; all four
 * arguments are stored.
 */
public final class CardProgressBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LottieAnimationView lavProgress;

    @NonNull
    public final MaterialTextView tvText;

    @NonNull
    public final FrameLayout flImage;

    /**
     * Arguments map straight onto fields of the same name.
     */
    public CardProgressBinding(@NonNull MaterialCardView rootView,
            @NonNull LottieAnimationView lavProgress,
            @NonNull MaterialTextView tvText,
            @NonNull FrameLayout flImage) {
        this.rootView = rootView;
        this.lavProgress = lavProgress;
        this.tvText = tvText;
        this.flImage = flImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
