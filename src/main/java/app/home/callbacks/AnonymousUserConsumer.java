/*
 * Handles a failed user load by putting a new User marked anonymous into the view model's user
 * LiveData. The received Throwable is cast but otherwise ignored, so observers always get a usable
 * user.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

public final class AnonymousUserConsumer implements Consumer {
    public final HomeViewModel homeViewModel;

    public AnonymousUserConsumer(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        User user = new User();
        user.setAnonymous(true);
        homeViewModel.userLiveData.setValue(user);
    }
}
