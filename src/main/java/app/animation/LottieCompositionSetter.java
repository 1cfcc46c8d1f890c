/*
 * Lottie result listener that sets each non-null loaded composition on the view captured at
 * construction. A null result changes nothing on the view.
 */
package app.animation;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCompositionSetter
implements com.airbnb.lottie.LottieListener {
    public final LottieAnimationView $this_loadResources;

    public LottieCompositionSetter(LottieAnimationView lottieAnimationView) {
        this.$this_loadResources = lottieAnimationView;
    }

    @Override
    public final void onResult(Object object) {
        LottieAnimationView lottieAnimationView = this.$this_loadResources;
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition)object;
        // Throws a Kotlin null-parameter exception if the captured view is null, so nothing is
        // applied in that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_loadResources");
        if (composition != null) {
            lottieAnimationView.setComposition(composition);
        }
    }
}
