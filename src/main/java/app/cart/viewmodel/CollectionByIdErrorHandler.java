/*
 * Logs, through Timber at error level, a throwable raised while fetching a collection by its ID.
 */
package app.cart.viewmodel;

public final class CollectionByIdErrorHandler implements io.reactivex.functions.Consumer {
    public static final CollectionByIdErrorHandler INSTANCE = new CollectionByIdErrorHandler();

    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable)obj, "Error while fetching collection by ID", new Object[0]);
    }
}
