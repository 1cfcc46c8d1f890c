/*
 * Replaces the user with a fresh anonymous User whenever any value arrives. The argument is
 * ignored, so it suits any fallback emission.
 */
package app.splash;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

public final class AnonymousUserFallbackConsumer implements Consumer {
    public final SplashViewModel viewModel;

    @Override
    public final void accept(Object object) {
        User anonymousUser = new User();
        anonymousUser.setAnonymous(true);
        // setValue must run on the main thread, and it notifies observers before returning.
        this.viewModel.userLiveData.setValue(anonymousUser);
    }

    public AnonymousUserFallbackConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
