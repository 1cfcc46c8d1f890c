/*
 * Maps an emitted Child to the result of the ThemeViewModel repository's fetchSongs, passing the
 * child's parent id first and its own id second.
 */
package app.home.song;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class ChildFavoritesFunction implements Function {
    public final ThemeViewModel owner;

    public ChildFavoritesFunction(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Child it = (Child) obj;
        return this.owner.repository.fetchSongs(it.getParentId(), it.getId());
    }
}
