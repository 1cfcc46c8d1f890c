/*
 * Observer that loads notifications for a user once the user is signed up. For such a user it
 * fetches notifications by user id on the io scheduler, delivers them on the main thread to
 * SplashListConsumer, and logs errors through NotificationErrorLogger.
 */
package app.splash;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.ui.splash.SplashActivity;

public final class UserSignedUpHandler implements androidx.lifecycle.Observer {
    public final SplashViewModel viewModel;

    public UserSignedUpHandler(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SplashViewModel splashViewModel = this.viewModel;
        User user = (User) obj;
        int i = SplashActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashViewModel, "$this_with");
        // A user for whom userNotSignedUp is true gets no fetch at all, while each later emission
        // of a signed-up user starts a new fetch.
        if (!user.userNotSignedUp()) {
            String id = user.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "userId");
            splashViewModel.dataRepository.getUserNotifications(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SplashListConsumer(splashViewModel), NotificationErrorLogger.INSTANCE);
        }
    }
}
