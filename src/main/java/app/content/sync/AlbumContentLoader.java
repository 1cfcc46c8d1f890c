/*
 * For an album, emits the active child, substituting an empty Child on error, and maps it through
 * PairWithAlbum built with that album.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Album;

public final class AlbumContentLoader implements io.reactivex.functions.Function {
    public final ContentRepository owner;

    public AlbumContentLoader(ContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        Album album = (Album) obj;
        return owner.getActiveChild()
                .onErrorReturn(EmptyChildFallback.INSTANCE)
                .map(new PairWithAlbum(album));
    }
}
