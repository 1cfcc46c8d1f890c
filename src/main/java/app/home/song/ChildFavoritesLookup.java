/*
 * Maps an emitted Child to the result of SongViewModel's dataRepository.fetchSongs, with the
 * parent id as first argument and the child id as second.
 */
package app.home.song;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class ChildFavoritesLookup implements Function {
    public final SongViewModel owner;

    public ChildFavoritesLookup(SongViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Child it = (Child) obj;
        return this.owner.dataRepository.fetchSongs(it.getParentId(), it.getId());
    }
}
