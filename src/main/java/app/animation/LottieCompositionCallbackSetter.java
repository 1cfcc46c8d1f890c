/*
 * Lottie result listener that applies a loaded composition to the captured view and then runs an
 * optional callback, so the callback runs only after the view already holds the new animation.
 */
package app.animation;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCompositionCallbackSetter
implements com.airbnb.lottie.LottieListener {
    public final kotlin.jvm.functions.Function0 $callback;
    public final LottieAnimationView $this_setAnimationFromCompositionTask;

    public LottieCompositionCallbackSetter(LottieAnimationView lottieAnimationView, kotlin.jvm.functions.Function0 callback) {
        this.$this_setAnimationFromCompositionTask = lottieAnimationView;
        this.$callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        LottieAnimationView lottieAnimationView = this.$this_setAnimationFromCompositionTask;
        kotlin.jvm.functions.Function0 callback = this.$callback;
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition)object;
        // A null captured view throws here, before the composition is checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_setAnimationFromCompositionTask");
        // A null composition skips both the view update and the callback.
        if (composition != null) {
            lottieAnimationView.setComposition(composition);
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
