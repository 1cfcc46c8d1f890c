/*
 * Lottie failure listener that only logs the error through Timber, adding the captured raw
 * resource id; for id 42, the message ends "RawResId: 42".
 */
package app.animation;

import timber.log.Timber;

public final class RawResIdErrorLogger
implements com.airbnb.lottie.LottieListener {
    public final int $rawResId;

    public RawResIdErrorLogger(int rawResId) {
        this.$rawResId = rawResId;
    }

    @Override
    public final void onResult(Object object) {
        int rawResId = this.$rawResId;
        Throwable throwable = (Throwable)object;
        Timber.e(throwable, kotlin.jvm.internal.Intrinsics.stringPlus("error while loading Lottie Resource from RawResId: ", rawResId), new Object[0]);
    }
}
