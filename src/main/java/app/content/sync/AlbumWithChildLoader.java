package app.content.sync;

import com.ralrorix.core.domain.model.Album;
import com.ralrorix.core.domain.model.Child;

/**
 * Loads stored album songs for the paired child, syncing when needed, then positions and filters
 * them by age.
 */
public final class AlbumWithChildLoader implements w.c.y.i {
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
        j.l dataPair = (j.l) obj;
        j.z.c.i.e(contentRepository, "this$0");
        j.z.c.i.e(albumId, "$albumId");
        j.z.c.i.e(dataPair, "dataPair");
        Album album = (Album) dataPair.t;
        Child child = (Child) dataPair.u;
        // A read failure is swallowed before the sync step decides whether to fetch.
        return contentRepository.dbManager.getAlbumSongs(albumId).u(SwallowError.INSTANCE).n(new AlbumSyncFlow(album, contentRepository, albumId)).s(new SongDisplayPositionAssigner(contentRepository)).s(new SongAgeFilter(contentRepository, child));
    }
}
