/*
 * Replaces any throwable with a freshly constructed User and discards the error, so downstream a
 * failure looks like a default-constructed user.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

public final class UserFallbackMapper implements io.reactivex.functions.Function {
    public static final UserFallbackMapper INSTANCE = new UserFallbackMapper();

    @Override
    public final Object apply(Object th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) th, "it");
        return new User();
    }
}
