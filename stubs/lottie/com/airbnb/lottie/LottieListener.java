// Stand-in for com.airbnb.android:lottie (LottieListener): only the members this app calls.
package com.airbnb.lottie;

/** Receives the result (a composition) or the failure (a Throwable) of a {@link LottieTask}. */
public interface LottieListener<T> {
    void onResult(T result);
}
