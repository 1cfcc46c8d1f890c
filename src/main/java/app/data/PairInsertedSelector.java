/*
 * Zips a response-and-child pair with an inserted flag and returns the pair unchanged. The flag's
 * value, true or false, does not affect the output.
 */
package app.data;

public final class PairInsertedSelector implements io.reactivex.functions.BiFunction {
    public final static PairInsertedSelector INSTANCE = new PairInsertedSelector();

    @Override
    public final Object apply(Object obj, Object obj2) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        Boolean bool = (Boolean) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pairResponseChild");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "inserted");
        return pair;
    }
}
