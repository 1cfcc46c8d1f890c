package app.animation;

import c0.a.a;

/**
 * Logs a failure to load an animation from a raw resource id, with that id in the message.
 */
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
        a.d.e((Throwable)throwable, j.z.c.i.j("error while loading Lottie Resource from RawResId: ", rawResId), new Object[0]);
    }
}
