/*
 * Action that, when run, updates the favourites view model's Mavericks state by applying the
 * SetLoadingFalseLambda reducer.
 */
package app.favorites.ui;

import io.reactivex.functions.Action;

public final class ChildFetchRunnable implements Action {

    public final FavoritesViewModel owner;

    public ChildFetchRunnable(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public void run() {
        com.airbnb.mvrx.MavericksViewModel this$0 = owner;
        this$0.setState(SetLoadingFalseLambda.INSTANCE);
    }
}
