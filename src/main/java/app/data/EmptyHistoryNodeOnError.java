/*
 * Error fallback that turns any throwable into a PhonicsHistoryNode built from fixed arguments, so
 * a failed stream yields a node instead of an error.
 */
package app.data;

import com.ralrorix.core.domain.model.PhonicsHistoryNode;
import io.reactivex.functions.Function;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyHistoryNodeOnError implements Function {
    public static final EmptyHistoryNodeOnError INSTANCE = new EmptyHistoryNodeOnError();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Objects.requireNonNull(PhonicsHistoryNode.Companion);
        // mask 4 leaves the third argument at its default value
        return new PhonicsHistoryNode("", 0L, null);
    }
}
