/*
 * Lottie failure listener for URL loads that hands the error to an optional handler and then logs
 * it, with the URL, through Timber.
 */
package app.animation;

import timber.log.Timber;

public final class LottieUrlErrorHandler
implements com.airbnb.lottie.LottieListener {
    public final kotlin.jvm.functions.Function1 $onError;
    public final String $url;

    public LottieUrlErrorHandler(kotlin.jvm.functions.Function1 onError, String url) {
        this.$onError = onError;
        this.$url = url;
    }

    @Override
    public final void onResult(Object object) {
        kotlin.jvm.functions.Function1 onError = this.$onError;
        String url = this.$url;
        Throwable throwable = (Throwable)object;
        // The handler is optional, and the log call below runs whether or not a handler is set.
        if (onError != null) {
            // Throws if the listener is given a null error, so the handler is never invoked with
            // null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
            onError.invoke( throwable);
        }
        Timber.e(throwable, kotlin.jvm.internal.Intrinsics.stringPlus("error while loading Lottie Resource from URL: ", url), new Object[0]);
    }
}
