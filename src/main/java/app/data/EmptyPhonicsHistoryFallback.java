/*
 * Replaces any error with a newly built placeholder PhonicsHistoryNode, so an RxJava stream emits
 * a value instead of failing. The error itself is not logged.
 */
package app.data;

import com.ralrorix.core.domain.model.PhonicsHistoryNode;

import java.util.Objects;

public final class EmptyPhonicsHistoryFallback implements io.reactivex.functions.Function {
    public final static EmptyPhonicsHistoryFallback INSTANCE = new EmptyPhonicsHistoryFallback();

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        Objects.requireNonNull(PhonicsHistoryNode.Companion);
        return new PhonicsHistoryNode("", 0L, null);
    }
}
