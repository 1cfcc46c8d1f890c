/*
 * Splits the pair's first element into chunks of up to 100 items and maps each chunk together with
 * the whole pair; e.g. 250 items give chunks of 100, 100 and 50.
 */
package app.data;

import kotlin.Pair;

import io.reactivex.functions.Function;

public final class PagedBatchMapper implements Function {
    public static final PagedBatchMapper INSTANCE = new PagedBatchMapper();

    @Override
    public final Object apply(Object obj) {
        Pair data = (Pair) obj;
        return io.reactivex.Observable.fromIterable((Iterable) data.getFirst()).buffer(100).map(new ListPairMapper(data));
    }
}
