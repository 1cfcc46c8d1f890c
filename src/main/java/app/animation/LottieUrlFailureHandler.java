package app.animation;

import c0.a.a;

/**
 * Passes the failure to the optional caller handler, then logs it together with the URL that
 * failed to load.
 */
public final class LottieUrlFailureHandler
implements com.airbnb.lottie.LottieListener {
    public final j.z.b.l $onError;
    public final String $url;

    public LottieUrlFailureHandler(j.z.b.l onError, String url) {
        this.$onError = onError;
        this.$url = url;
    }

    @Override
    public final void onResult(Object object) {
        j.z.b.l onError = this.$onError;
        String url = this.$url;
        Throwable throwable = (Throwable)object;
        if (onError != null) {
            j.z.c.i.d((Object)throwable, "it");
            // Logging runs even when a handler is given, so each failure is logged once.
            onError.invoke( throwable);
        }
        a.d.e((Throwable)throwable, j.z.c.i.j("error while loading Lottie Resource from URL: ", url), new Object[0]);
    }
}
