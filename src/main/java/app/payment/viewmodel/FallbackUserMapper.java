/*
 * Error-to-value mapper that replaces any throwable with a freshly constructed User, so the stream
 * can go on instead of failing.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

public final class FallbackUserMapper implements io.reactivex.functions.Function<Throwable, User> {
    public static final FallbackUserMapper INSTANCE = new FallbackUserMapper();

    public FallbackUserMapper() {
    }

    @Override
    public final User apply(Throwable th) {
        return new User();
    }
}
