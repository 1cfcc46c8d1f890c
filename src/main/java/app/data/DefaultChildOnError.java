package app.data;

import com.ralrorix.core.domain.model.Child;

/**
 * On any error, falls back to a child with only default values instead of failing.
 */
public final class DefaultChildOnError implements io.reactivex.functions.Function {
    public static final DefaultChildOnError INSTANCE = new DefaultChildOnError();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return new Child();
    }
}
