package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds typed references to the views of one card layout so callers avoid repeated lookups; every
 * field is final and set once in the constructor.
 */
public final class LottieCardBinding2 implements ViewBinding {
    public final RelativeLayout container;
    public final LottieAnimationView animation;
    public final MaterialTextView title;
    public final FrameLayout frame;
    public final RelativeLayout wrapper;
    public final MaterialCardView root;
    public final ImageView icon;
    public final ProgressBar progress;

    /**
     * Arguments are stored exactly as passed, with no null checks, so whoever builds this binding
     * must supply views that exist in the inflated card.
     */
    public LottieCardBinding2(MaterialCardView root, RelativeLayout container, LottieAnimationView animation, MaterialTextView title, FrameLayout frame, RelativeLayout wrapper, ImageView icon, ProgressBar progress) {
        this.root = root;
        this.container = container;
        this.animation = animation;
        this.title = title;
        this.frame = frame;
        this.wrapper = wrapper;
        this.icon = icon;
        this.progress = progress;
    }

    /**
     * The card view passed as root is what callers attach to a parent or hand to an adapter.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
