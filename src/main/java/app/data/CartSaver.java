/*
 * Hands the incoming list to the repository's abandoned-cart work scheduling under the "cart" tag,
 * then emits TRUE whatever the list holds, including when it is empty.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;

public final class CartSaver implements Function {
    public final DataRepositoryImpl repository;

    public CartSaver(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        repository.scheduleAbandonedCartWork(list, "cart");
        return Boolean.TRUE;
    }
}
