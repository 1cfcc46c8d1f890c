/*
 * Lottie result listener that puts a successfully loaded composition on the view captured at
 * construction. A null result leaves the view's current animation as it was.
 */
package app.animation;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCompositionApplier
implements com.airbnb.lottie.LottieListener {
    public final LottieAnimationView $this_loadResources;

    public LottieCompositionApplier(LottieAnimationView lottieAnimationView) {
        this.$this_loadResources = lottieAnimationView;
    }

    @Override
    public final void onResult(Object object) {
        LottieAnimationView lottieAnimationView = this.$this_loadResources;
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition)object;
        // A null captured view fails here with a Kotlin null-parameter exception, before any
        // composition is applied.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_loadResources");
        if (composition != null) {
            lottieAnimationView.setComposition(composition);
        }
    }
}
