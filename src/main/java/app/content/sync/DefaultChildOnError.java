/*
 * Error fallback for a Child stream: any Throwable is replaced by a newly built Child, so the
 * chain keeps emitting instead of failing.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;

public final class DefaultChildOnError implements io.reactivex.functions.Function {
    public static final DefaultChildOnError INSTANCE = new DefaultChildOnError();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return new Child();
    }
}
