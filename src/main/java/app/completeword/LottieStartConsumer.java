/*
 * Starts the reference image animation in the captured game board binding once a Lottie
 * composition has finished loading. This callback therefore begins playback only after a
 * composition is available.
 */
package app.completeword;

import app.ui.binding3.GameBoardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LottieStartConsumer implements com.airbnb.lottie.OnCompositionLoadedListener {
    public final GameBoardBinding binding;

    @Override
    public final void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
        GameBoardBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_initBinding");
        binding.referenceImage.playAnimation();
    }

    public LottieStartConsumer(GameBoardBinding binding) {
        this.binding = binding;
    }
}
