/*
 * Given the songs already stored for an album, either reuses them or rebuilds them remotely. The
 * remote path starts from the album id and chains the album fetch, song thumbnail prefetch,
 * content mapping, loading by album and a final sync with the album, subscribing on the io
 * scheduler.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Album;

import java.util.List;

public final class AlbumSyncFlow implements io.reactivex.functions.Function {
    public final Album album;
    public final ContentRepository owner;
    public final String albumId;

    public AlbumSyncFlow(Album album, ContentRepository owner, String str) {
        this.album = album;
        this.owner = owner;
        this.albumId = str;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // Use the stored songs unless the album needs a sync or nothing is stored yet
        if (!album.needsSync() && !list.isEmpty()) {
            return new io.reactivex.internal.operators.observable.ObservableJust<>(list);
        }
        // Reached when the album needs a sync, or when the stored list is empty even though no
        // sync is flagged.
        return new io.reactivex.internal.operators.single.SingleJust<>(albumId).flatMap(new AlbumFetcher(owner, albumId)).doOnSuccess(new SongThumbnailPrefetcher(owner)).flatMap(new AlbumContentMapper(owner, albumId)).flatMapObservable(new ContentByAlbumLoader(owner, albumId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMapSingle(new AlbumSyncFunction(owner, album));
    }
}
