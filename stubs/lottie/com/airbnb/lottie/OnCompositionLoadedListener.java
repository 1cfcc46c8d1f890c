// Stand-in for com.airbnb.android:lottie (OnCompositionLoadedListener, the older loaded-callback): only the members this app calls.
package com.airbnb.lottie;

/**
 * Older callback for a loaded composition. The stand-in lets it stand where a
 * {@link LottieOnCompositionLoadedListener} is taken, as the app's callers use it that way.
 */
public interface OnCompositionLoadedListener extends LottieOnCompositionLoadedListener {
    @Override
    void onCompositionLoaded(LottieComposition composition);
}
