/*
 * Maps each emitted Child to the result of the ThemeFragmentViewModel repository's
 * observeFavoriteContentByChildId, keyed by both the child's parent id and its own id, so the
 * stream moves from a child to that lookup.
 */
package app.home.adapter;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class ChildFavoritesMapper implements Function {
    public final ThemeFragmentViewModel presenter;

    @Override
    public final Object apply(Object object) {
        Child child = (Child) object;
        return presenter.getRepository().observeFavoriteContentByChildId(child.getParentId(), child.getId());
    }

    public ChildFavoritesMapper(ThemeFragmentViewModel themeFragmentViewModel) {
        this.presenter = themeFragmentViewModel;
    }
}
