/*
 * Receives the fetched version list and sets it on the view model's appVersionMD, which
 * ChildVersionObserver reads when pairing the list with the child.
 */
package app.home.callbacks;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class AppVersionConsumer implements Consumer {
    public final HomeViewModel homeViewModel;

    public AppVersionConsumer(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final void accept(Object o) {
        List versions = (List) o;
        homeViewModel.appVersionMD.setValue(versions);
    }
}
