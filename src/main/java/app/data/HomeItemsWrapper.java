/*
 * Maps a list of home items to a new Single built from RemoteConfigHomeItemsFetcher, so a flatMap
 * continues with that Single's work for the list.
 */
package app.data;

import java.util.List;

import io.reactivex.internal.operators.single.SingleCreate;

public final class HomeItemsWrapper implements io.reactivex.functions.Function {
    public static final HomeItemsWrapper INSTANCE = new HomeItemsWrapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "homeItems");
        return new SingleCreate(new RemoteConfigHomeItemsFetcher(list));
    }
}
