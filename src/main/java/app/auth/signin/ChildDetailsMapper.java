/*
 * Discards its input and returns the second element of the pair captured at construction, cast to
 * a List; the first element is never read.
 */
package app.auth.signin;

import java.util.List;

import kotlin.Pair;

public final class ChildDetailsMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ Pair childDetails;

    public ChildDetailsMapper(Pair childDetails) {
        this.childDetails = childDetails;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Pair pair = this.childDetails;
        return (List) pair.getSecond();
    }
}
