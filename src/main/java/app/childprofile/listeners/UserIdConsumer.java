/*
 * On success, copies the returned user's id into the view model's email field.
 */
package app.childprofile.listeners;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

public final class UserIdConsumer implements Consumer<User> {
    public final OnboardingViewModel viewModel;

    /**
     * Saves the id of the signed up user.
     */
    @Override
    public final void accept(User user) {
        // Only the id is read from the User; it is stored in the field named email.
        viewModel.email = user.getId();
    }

    public UserIdConsumer(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
