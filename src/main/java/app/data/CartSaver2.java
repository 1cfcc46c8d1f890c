/*
 * Takes a list and asks the owner to schedule abandoned-cart work for it, with the literal "cart"
 * as the second argument. It then emits true; the outcome of the scheduling call is not checked
 * here.
 */
package app.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CartSaver2 implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        owner.scheduleAbandonedCartWork(list, "cart");
        return Boolean.TRUE;
    }

    public CartSaver2(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
