/*
 * Maps a child id to an observable of that child's audio favorite joins, read from the owner's
 * database; any input that is not a String fails the cast.
 */
package app.content.save;

import java.util.List;
import com.ralrorix.core.domain.model.ChildFavoriteAudioJoin;
public final class ChildAudioFavoritesLoader implements io.reactivex.functions.Function<Object, io.reactivex.ObservableSource<List<ChildFavoriteAudioJoin>>> {
    public final DatabaseContentRepository owner;

    public ChildAudioFavoritesLoader(DatabaseContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final io.reactivex.ObservableSource<List<ChildFavoriteAudioJoin>> apply(Object obj) {
        String str = (String) obj;
        return owner.database.childFavoriteAudioJoinDao().getFavorites(str);
    }
}
