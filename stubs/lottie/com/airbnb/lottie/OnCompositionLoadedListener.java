// Stand-in for com.airbnb.android:lottie (OnCompositionLoadedListener, the older loaded-callback): only the members this app calls.
package com.airbnb.lottie;

/** Older callback for a loaded composition; {@link LottieAnimationView} takes a {@link LottieOnCompositionLoadedListener}. */
public interface OnCompositionLoadedListener {
    void onCompositionLoaded(LottieComposition composition);
}
