package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps the arrow animation and the title; the item frame passed last is not stored.
 */
public final class CardAnimationBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LottieAnimationView lavArrow;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * flItem is the only frame argument; it is accepted but nothing keeps it.
     */
    public CardAnimationBinding(@NonNull MaterialCardView rootView,
            @NonNull LottieAnimationView lavArrow,
            @NonNull MaterialTextView tvTitle,
            @NonNull FrameLayout flItem) {
        this.rootView = rootView;
        this.lavArrow = lavArrow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
