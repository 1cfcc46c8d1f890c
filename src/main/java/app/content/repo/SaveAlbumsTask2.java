/*
 * Inserts the albums through the album DAO and returns that same list instance, so callers
 * continue with the albums they saved; a DAO exception prevents the return.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Album;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveAlbumsTask2 implements Callable<List<Album>> {
    public final RoomDataRepository repository;
    public final List albums;

    public SaveAlbumsTask2(RoomDataRepository repository, List albums) {
        this.repository = repository;
        this.albums = albums;
    }

    @Override
    public final List<Album> call() {
        List albums = this.albums;
        repository.database.albumDao().insertAll(albums);
        return albums;
    }
}
