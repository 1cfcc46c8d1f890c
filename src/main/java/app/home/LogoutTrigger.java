/*
 * Ignores the value and logs out through the view model's loginRepository. Mask 1 makes Kotlin's
 * default bridge use the first parameter's default.
 */
package app.home;

import app.login.AuthService;

public final class LogoutTrigger implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public LogoutTrigger(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        AuthService.logout$default(this.viewModel.loginRepository, null, 1, null);
    }
}
