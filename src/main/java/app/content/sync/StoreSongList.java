/*
 * Passes the content list to the repository's assignDisplayPositions and emits that result; this
 * step writes nothing itself. In ThemeChildDataLoader it runs after ThemeContentLoader and before
 * ContentAgeFilter sees the list.
 */
package app.content.sync;

import java.util.List;

public final class StoreSongList implements io.reactivex.functions.Function {
    public final ContentRepository repository;

    public StoreSongList(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return contentRepository.assignDisplayPositions(list);
    }
}
