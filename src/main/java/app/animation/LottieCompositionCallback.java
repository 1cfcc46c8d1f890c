/*
 * Lottie result listener that runs the captured callback once a composition arrives. It touches no
 * view, and a null composition or a null callback means nothing happens.
 */
package app.animation;

public final class LottieCompositionCallback
implements com.airbnb.lottie.LottieListener {
    public final kotlin.jvm.functions.Function0 $callback;

    public LottieCompositionCallback(kotlin.jvm.functions.Function0 callback) {
        this.$callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        kotlin.jvm.functions.Function0 callback = this.$callback;
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition)object;
        if (composition != null && callback != null) {
            callback.invoke();
        }
    }
}
