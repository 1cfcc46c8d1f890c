package app.data;

import com.ralrorix.core.domain.model.User;

/**
 * On error, emits a blank user instead of propagating the failure.
 */
public final class DefaultUserOnError implements io.reactivex.functions.Function {
    public static final DefaultUserOnError INSTANCE = new DefaultUserOnError();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return new User();
    }
}
