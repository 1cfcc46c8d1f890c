/*
 * Maps an emitted Child to the FavoritesViewModel repository's fetchContents call, with the parent
 * id first and the child id second.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class ChildFavouriteMapper implements Function {

    public final FavoritesViewModel owner;

    public ChildFavouriteMapper(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public Object apply(Object t) {
        FavoritesViewModel this$0 = owner;
        Child it = (Child) t;
        return this$0.repository.fetchContents(it.getParentId(), it.getId());
    }
}
