/*
 * Ignores the list it receives, apart from requiring it to be non-null. It re-reads the captured
 * album's songs from the local database, so what flows on is the stored copy and not the incoming
 * list.
 */
package app.content.sync;

import java.util.List;

public final class ContentByAlbumLoader implements io.reactivex.functions.Function {
    public final String albumId;
    public final ContentRepository repository;

    public ContentByAlbumLoader(ContentRepository contentRepository, String albumId) {
        this.repository = contentRepository;
        this.albumId = albumId;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        String albumId = this.albumId;
        // The incoming list only signals that the previous step has finished. An empty list still
        // triggers the read.
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(albumId, "$albumId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "response");
        return contentRepository.dbManager.getAlbumSongs(albumId);
    }
}
