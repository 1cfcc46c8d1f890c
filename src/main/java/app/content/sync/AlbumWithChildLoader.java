/*
 * Given an (album, child) pair, builds the album's song stream. It reads the stored songs for the
 * captured album id and replaces a read error through SwallowError. It then passes the songs
 * through AlbumSyncFlow with the album and numbers them with SongDisplayPositionAssigner. Last, it
 * applies SongAgeFilter with the child.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Album;
import com.ralrorix.core.domain.model.Child;

public final class AlbumWithChildLoader implements io.reactivex.functions.Function {
    public final String albumId;
    public final ContentRepository repository;

    public AlbumWithChildLoader(ContentRepository contentRepository, String albumId) {
        this.repository = contentRepository;
        this.albumId = albumId;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        String albumId = this.albumId;
        kotlin.Pair dataPair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(albumId, "$albumId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataPair, "dataPair");
        Album album = (Album) dataPair.getFirst();
        Child child = (Child) dataPair.getSecond();
        // The order matters here. Display positions are assigned to the list as it leaves
        // AlbumSyncFlow, before SongAgeFilter sees it.
        return contentRepository.dbManager.getAlbumSongs(albumId).onErrorReturn(SwallowError.INSTANCE).flatMap(new AlbumSyncFlow(album, contentRepository, albumId)).map(new SongDisplayPositionAssigner(contentRepository)).map(new SongAgeFilter(contentRepository, child));
    }
}
