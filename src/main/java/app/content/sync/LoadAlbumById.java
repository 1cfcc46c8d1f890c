/*
 * Turns an album id from the stream into the local database lookup for that album. It returns
 * whatever the database manager yields for that id, and the id must be non-null.
 */
package app.content.sync;

public final class LoadAlbumById implements io.reactivex.functions.Function {
    public final ContentRepository repository;

    public LoadAlbumById(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        String id = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "it");
        return contentRepository.dbManager.getAlbumById(id);
    }
}
