package app.animation;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Applies a loaded composition to the view; a null result is skipped, so the view keeps what it
 * showed before.
 */
public final class LottieCompositionSetter
implements g.c.b.o {
    public final LottieAnimationView $this_loadResources;

    public LottieCompositionSetter(LottieAnimationView lottieAnimationView) {
        this.$this_loadResources = lottieAnimationView;
    }

    @Override
    public final void a(Object object) {
        LottieAnimationView lottieAnimationView = this.$this_loadResources;
        g.c.b.g_2 composition = (g.c.b.g_2)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)lottieAnimationView, "$this_loadResources");
        if (composition != null) {
            lottieAnimationView.setComposition(composition);
        }
    }
}
