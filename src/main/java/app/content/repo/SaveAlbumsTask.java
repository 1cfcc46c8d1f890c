/*
 * Callable that inserts the given albums through the album DAO of the local Room database. It
 * returns the same list, so a stream can carry on with the saved albums.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Album;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveAlbumsTask implements Callable<List<Album>> {
    public final List albums;
    public final RoomDataRepository owner;

    @Override
    public final List<Album> call() {
        List albums = this.albums;
        owner.database.albumDao().insertAll(albums);
        return albums;
    }

    public SaveAlbumsTask(RoomDataRepository owner, List albums) {
        this.owner = owner;
        this.albums = albums;
    }
}
