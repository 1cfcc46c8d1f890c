/*
 * Maps each emitted Child to the repository's observable of favorite content. The lookup uses the
 * child's parent id together with the child's own id.
 */
package app.detail.player;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class PlayerChildMapper implements Function {
    public final TracingViewModel presenter;

    public PlayerChildMapper(TracingViewModel tracingViewModel) {
        this.presenter = tracingViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Child child = (Child) obj;
        return this.presenter.getRepository().observeFavoriteContentByChildId(child.getParentId(), child.getId());
    }
}
