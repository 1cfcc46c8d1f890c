package app.content.sync;

import com.ralrorix.core.domain.model.Album;
import com.ralrorix.core.domain.model.Child;

/**
 * Pairs the captured album with the emitted child, album first.
 */
public final class PairWithAlbum implements w.c.y.i {
    public final Album album;

    public PairWithAlbum(Album album) {
        this.album = album;
    }

    @Override
    public final Object apply(Object obj) {
        Album album = this.album;
        Child child = (Child) obj;
        j.z.c.i.e(album, "$album");
        j.z.c.i.e(child, "it");
        return new j.l<>(album, child);
    }
}
