package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Keeps the item list, the animation container and two animation views. The previous container
 * frame is not stored.
 */
public final class TwinAnimationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final LinearLayoutCompat rootAnimationContainer;

    @NonNull
    public final LottieAnimationView lavCurrentAnimation;

    @NonNull
    public final LottieAnimationView lavNextAnimation;

    /**
     * lavCurrentAnimation and lavNextAnimation share a type; swapping them compiles but exchanges
     * which animation is current and which is next.
     */
    public TwinAnimationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout previousContainer,
            @NonNull RecyclerView rvItems,
            @NonNull LinearLayoutCompat rootAnimationContainer,
            @NonNull LottieAnimationView lavCurrentAnimation,
            @NonNull LottieAnimationView lavNextAnimation) {
        this.rootView = rootView;
        this.rvItems = rvItems;
        this.rootAnimationContainer = rootAnimationContainer;
        this.lavCurrentAnimation = lavCurrentAnimation;
        this.lavNextAnimation = lavNextAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
