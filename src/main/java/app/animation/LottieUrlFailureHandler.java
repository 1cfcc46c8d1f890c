/*
 * Lottie failure listener for URL-based loads: it passes the error to the caller's optional
 * handler first, then logs it with the failing URL.
 */
package app.animation;

import timber.log.Timber;

public final class LottieUrlFailureHandler
implements com.airbnb.lottie.LottieListener {
    public final kotlin.jvm.functions.Function1 $onError;
    public final String $url;

    public LottieUrlFailureHandler(kotlin.jvm.functions.Function1 onError, String url) {
        this.$onError = onError;
        this.$url = url;
    }

    @Override
    public final void onResult(Object object) {
        kotlin.jvm.functions.Function1 onError = this.$onError;
        String url = this.$url;
        Throwable throwable = (Throwable)object;
        // With no handler set, the failure is only logged.
        if (onError != null) {
            // A null error throws here, before the handler runs, so the handler only ever sees a
            // non-null Throwable.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
            onError.invoke( throwable);
        }
        Timber.e(throwable, kotlin.jvm.internal.Intrinsics.stringPlus("error while loading Lottie Resource from URL: ", url), new Object[0]);
    }
}
