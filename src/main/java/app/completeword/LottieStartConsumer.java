package app.completeword;

import app.ui.binding3.GameBoardBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Called once the animation composition has loaded; it starts playback of the reference image.
 */
public final class LottieStartConsumer implements g.c.b.q {
    public final GameBoardBinding binding;

    @Override
    public final void a(g.c.b.g_2 composition) {
        GameBoardBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_initBinding");
        binding.referenceImage.i();
    }

    public LottieStartConsumer(GameBoardBinding binding) {
        this.binding = binding;
    }
}
