/*
 * Publishes the received list of home items to the view model's homeItemsLiveData for the home
 * screen observers.
 */
package app.home.callbacks;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListValueConsumer implements Consumer {
    public final HomeViewModel homeViewModel;

    public ListValueConsumer(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        homeViewModel.homeItemsLiveData.setValue(list);
    }
}
