package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding whose root is the card itself.
 */
public final class CardAnimationBinding implements ViewBinding {

    public final MaterialCardView cardView;
    public final LottieAnimationView animationView;
    public final View overlayView;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;

    /**
     * The guidelines, the constraintLayout, the first plain view, textView and frameLayout are
     * dropped. Note that overlayView is the second View argument, not the first.
     */
    public CardAnimationBinding(MaterialCardView cardView, Guideline guideline, Guideline guideline1, LottieAnimationView animationView, ConstraintLayout constraintLayout, View view, View overlayView, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, MaterialTextView textView, FrameLayout frameLayout) {
        this.cardView = cardView;
        this.animationView = animationView;
        this.overlayView = overlayView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    @Override
    public View getRoot() {
        return cardView;
    }
}
