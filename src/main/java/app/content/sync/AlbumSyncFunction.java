/*
 * Runs after fresh album content arrives. It stamps the captured album with the current time as
 * its last sync and writes the album through the database manager. When the update's Boolean
 * result comes back, ContentResponsePassThrough re-emits the original list unchanged.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Album;
import video.data.DbManager;

import java.util.Date;
import java.util.List;

public final class AlbumSyncFunction implements io.reactivex.functions.Function {
    public final Album album;
    public final ContentRepository repository;

    public AlbumSyncFunction(ContentRepository contentRepository, Album album) {
        this.repository = contentRepository;
        this.album = album;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        Album album = this.album;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(album, "$album");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "contentResponse");
        DbManager dbManager = contentRepository.dbManager;
        // The album object is changed before updateAlbum, so the stored record carries the new
        // sync time. Swapping these two steps would store the old time.
        album.setLastSynced(new Date());
        return dbManager.updateAlbum(album).map(new ContentResponsePassThrough(list));
    }
}
