package app.data;

import java.util.List;

import w.c.z.e.f.a;

/**
 * Wraps the home items in a single built from a fetcher that receives the given list.
 */
public final class HomeItemsWrapper implements w.c.y.i {
    public static final HomeItemsWrapper INSTANCE = new HomeItemsWrapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "homeItems");
        return new a(new RemoteConfigHomeItemsFetcher(list));
    }
}
