/*
 * Inserts one album through the owner's album DAO when called and then returns true; nothing is
 * written until something invokes call.
 */
package app.content.save;

import com.ralrorix.core.domain.model.Album;

import java.util.concurrent.Callable;

public final class AlbumSaveTask implements Callable<Boolean> {
    public final Album album;
    public final DatabaseContentRepository owner;

    public AlbumSaveTask(DatabaseContentRepository owner, Album album) {
        this.owner = owner;
        this.album = album;
    }

    @Override
    public final Boolean call() {
        owner.database.albumDao().insert(album);
        return Boolean.TRUE;
    }
}
