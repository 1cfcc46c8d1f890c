/*
 * Pairs the captured album with each child emitted upstream as a kotlin Pair of (album, child).
 * AlbumWithChildLoader reads this shape back with getFirst and getSecond.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Album;
import com.ralrorix.core.domain.model.Child;

public final class PairWithAlbum implements io.reactivex.functions.Function {
    public final Album album;

    public PairWithAlbum(Album album) {
        this.album = album;
    }

    @Override
    public final Object apply(Object obj) {
        Album album = this.album;
        Child child = (Child) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(album, "$album");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "it");
        return new kotlin.Pair<>(album, child);
    }
}
