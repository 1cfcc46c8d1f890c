/*
 * Maps an emitted Child to the songs request from the view model's data repository, keyed by the
 * child's parent id and its own id.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class ChildFavouriteDetailLookup implements Function {

    public final HomeViewModel owner;

    public ChildFavouriteDetailLookup(HomeViewModel owner) {

        this.owner = owner;
    }

    @Override
    public Object apply(Object t) {
        HomeViewModel this$0 = owner;
        Child it = (Child) t;

        return this$0.dataRepository.fetchSongs(it.getParentId(), it.getId());
    }
}
