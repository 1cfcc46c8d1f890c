/*
 * Handles a loaded child on the splash flow: it passes the child's age group to the view model's
 * event tracker, then posts HOME as the post-splash destination.
 */
package app.splash;

import com.ralrorix.core.domain.model.Child;

public final class ChildAgeGroupConsumer implements io.reactivex.functions.Consumer {
    public final SplashViewModel viewModel;

    public ChildAgeGroupConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SplashViewModel splashViewModel = this.viewModel;
        Child child = (Child) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashViewModel, "this$0");
        splashViewModel.trackEventHelper.setUserAgeGroup(child.getAgeGroup());
        // This runs after the tracker call, because setValue notifies active observers at once, so
        // by then they see the age group already set.
        splashViewModel.postSplashDestLiveData.setValue(PostSplashDestination.HOME);
    }
}
