/*
 * Cache-or-remote step for albums. When the incoming list is empty it fetches albums from
 * dataFirestoreDb and continues with ActivityListLoader; otherwise it passes the list on unchanged
 * in a Single.
 */
package app.data;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyAlbumsFallback implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        Single just;
        DataRepositoryImpl owner = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        // Only an empty list triggers the remote fetch; a list with any item is returned as is.
        if (list.isEmpty()) {
            just = owner.dataFirestoreDb.getAlbums().flatMap(new ActivityListLoader(owner));
            Intrinsics.checkNotNullExpressionValue(just, "dataFirestoreDb.getAlbums().flatMap {\n            databaseManager.saveAlbums(it).subscribeOn(Schedulers.io())\n                .doOnError {\n                    Timber.e(it)\n                }\n        }");
        } else {
            // Wrapping the list in a Single keeps both branches the same type, so a flatMap can
            // use either one.
            just = new SingleJust<>(list);
            Intrinsics.checkNotNullExpressionValue(just, "just(it)");
        }
        return just;
    }

    public EmptyAlbumsFallback(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
