package app.animation;

/**
 * Runs the optional callback only after a composition actually arrived, and never applies that
 * composition to a view.
 */
public final class LottieCompositionCallback
implements com.airbnb.lottie.LottieListener {
    public final j.z.b.a $callback;

    public LottieCompositionCallback(j.z.b.a callback) {
        this.$callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        j.z.b.a callback = this.$callback;
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition)object;
        if (composition != null && callback != null) {
            callback.invoke();
        }
    }
}
