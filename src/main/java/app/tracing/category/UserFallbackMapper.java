/*
 * Replaces any error from a User stream with a new empty User, so downstream receives a User
 * instead of the error, and the throwable is dropped.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserFallbackMapper implements Function {
    public static final UserFallbackMapper INSTANCE = new UserFallbackMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
        Intrinsics.checkNotNullParameter(th, "it");
        return new User();
    }
}
