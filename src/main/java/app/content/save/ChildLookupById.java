/*
 * Maps a child id string to an observable of that child's video favorite joins from the owner's
 * database; input that is not a String fails the cast.
 */
package app.content.save;

import java.util.List;
import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
public final class ChildLookupById implements io.reactivex.functions.Function<Object, io.reactivex.ObservableSource<List<ChildFavoriteVideoJoin>>> {
    public final DatabaseContentRepository owner;

    public ChildLookupById(DatabaseContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final io.reactivex.ObservableSource<List<ChildFavoriteVideoJoin>> apply(Object obj) {
        String str = (String) obj;
        return owner.database.childFavoriteVideoJoinDao().getFavorites(str);
    }
}
