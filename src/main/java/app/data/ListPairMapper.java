/*
 * Builds a pair whose first value is the incoming list and whose second value is taken from the
 * captured pair.
 */
package app.data;

import java.util.List;

public final class ListPairMapper implements io.reactivex.functions.Function {
    public final kotlin.Pair data;

    @Override
    public final Object apply(Object obj) {
        kotlin.Pair data = this.data;
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The first value of the captured pair is dropped. Example: incoming [x] with captured
        // (old, y) gives ([x], y).
        return new kotlin.Pair(it, data.getSecond());
    }

    public ListPairMapper(kotlin.Pair data) {
        this.data = data;
    }
}
