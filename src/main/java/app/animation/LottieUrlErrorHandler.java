package app.animation;

import c0.a.a;

/**
 * Passes a URL load failure to the optional caller handler first, then always logs it with the
 * URL.
 */
public final class LottieUrlErrorHandler
implements com.airbnb.lottie.LottieListener {
    public final j.z.b.l $onError;
    public final String $url;

    public LottieUrlErrorHandler(j.z.b.l onError, String url) {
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
            // The handler is optional; the failure is still logged when no handler is supplied.
            onError.invoke( throwable);
        }
        a.d.e((Throwable)throwable, j.z.c.i.j("error while loading Lottie Resource from URL: ", url), new Object[0]);
    }
}
