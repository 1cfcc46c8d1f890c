// Stand-in for com.airbnb.android:lottie (LottieOnCompositionLoadedListener): only the members this app calls.
package com.airbnb.lottie;

/** Told each time a {@link LottieAnimationView} gets a new composition. */
public interface LottieOnCompositionLoadedListener {
    void onCompositionLoaded(LottieComposition composition);
}
