/*
 * Takes a fetched list and passes it to the repository's database manager, which saves it under
 * the album id captured at construction. It returns whatever the save yields as the next step of
 * the chain.
 */
package app.content.sync;

import java.util.List;

public final class AlbumContentMapper implements io.reactivex.functions.Function {
    public final String albumId;
    public final ContentRepository repository;

    public AlbumContentMapper(ContentRepository contentRepository, String albumId) {
        this.repository = contentRepository;
        this.albumId = albumId;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        String albumId = this.albumId;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(albumId, "$albumId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // The list and albumId are passed unchanged. The null checks above make a null list fail
        // before any save starts.
        return contentRepository.dbManager.saveAlbumSongs(list, albumId);
    }
}
