/*
 * Keeps the first element of the captured pair and replaces the second with each emitted list,
 * returning a new Pair; e.g. (d, x) with [a, b] gives (d, [a, b]). The captured pair itself is not
 * changed.
 */
package app.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsPairer implements Function {
    public final Pair fetchDetails;

    @Override
    public final Object apply(Object obj) {
        Pair pair = this.fetchDetails;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(pair, "$fetchDetails");
        Intrinsics.checkNotNullParameter(list, "it");
        return new Pair(pair.getFirst(), list);
    }

    public DetailsPairer(Pair pair) {
        this.fetchDetails = pair;
    }
}
