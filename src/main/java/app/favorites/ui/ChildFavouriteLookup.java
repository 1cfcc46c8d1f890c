/*
 * Maps an emitted Child to the repository's contents request, passing the child's parent id first
 * and its own id second.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class ChildFavouriteLookup implements Function {

    public final HomeViewModel owner;

    public ChildFavouriteLookup(HomeViewModel owner) {

        this.owner = owner;
    }

    @Override
    public Object apply(Object t) {
        HomeViewModel this$0 = owner;
        Child it = (Child) t;

        return this$0.dataRepository.fetchContents(it.getParentId(), it.getId());
    }
}
