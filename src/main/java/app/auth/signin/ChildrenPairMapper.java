/*
 * Builds a Pair of the first element of the captured children list and the list it receives. An
 * empty captured list makes first throw.
 */
package app.auth.signin;

import java.util.List;

import kotlin.Pair;

public final class ChildrenPairMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ List children;

    public ChildrenPairMapper(List children) {
        this.children = children;
    }

    @Override
    public final Object apply(Object obj) {
        List children = this.children;
        List list = (List) obj;
        return new Pair<>(kotlin.collections.CollectionsKt.first(children), list);
    }
}
