/*
 * Maps each emitted User to whatever the data repository's getChildren returns for that user's id.
 */
package app.home;

import com.ralrorix.core.domain.model.User;

public final class ActiveChildLookup implements io.reactivex.functions.Function {
    public final HomeViewModel viewModel;

    public ActiveChildLookup(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        // The cast throws ClassCastException if the stream emits anything other than a User.
        User user = (User) value;
        return this.viewModel.dataRepository.getChildren(user.getId());
    }
}
