/*
 * Error-to-value mapper that turns any throwable into a new default-constructed Subscription, so
 * the stream emits that value instead of failing.
 */
package app.video.player;

import io.reactivex.functions.Function;

import com.ralrorix.core.domain.model.Subscription;

public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        Throwable th = (Throwable) o;
        int i = VideoPlayerViewModel.loading;
        return new Subscription();
    }
}
