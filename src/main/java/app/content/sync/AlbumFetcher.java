/*
 * RxJava function that requests the songs for the captured album id from the repository's remote
 * store, passing the constant 1 as the second argument. It returns that request's result.
 */
package app.content.sync;

public final class AlbumFetcher implements io.reactivex.functions.Function {
    public final String albumId;
    public final ContentRepository repository;

    public AlbumFetcher(ContentRepository contentRepository, String albumId) {
        this.repository = contentRepository;
        this.albumId = albumId;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        String albumId = this.albumId;
        // The emitted string only triggers the request and is otherwise only null-checked. The
        // album id comes from the constructor, not from the stream.
        String value = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(albumId, "$albumId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return contentRepository.firestoreDb.getSongs(albumId, 1);
    }
}
