/*
 * Maps each emitted Child to the ThemeScreenViewModel repository's observeFavoriteContentByChildId
 * result, passing the child's parent id first and its own id second.
 */
package app.home.adapter;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class ChildParentIdMapper implements Function {
    public final ThemeScreenViewModel viewModel;

    @Override
    public final Object apply(Object object) {
        Child child = (Child) object;
        return viewModel.getRepository().observeFavoriteContentByChildId(child.getParentId(), child.getId());
    }

    public ChildParentIdMapper(ThemeScreenViewModel themeScreenViewModel) {
        this.viewModel = themeScreenViewModel;
    }
}
