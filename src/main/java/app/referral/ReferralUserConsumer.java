/*
 * RxJava consumer that stores each emitted User in the view model's user LiveData. It uses
 * setValue, so it must be called on the main thread.
 */
package app.referral;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

public final class ReferralUserConsumer implements Consumer {
    public final ReferralViewModel viewModel;

    public ReferralUserConsumer(ReferralViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        User user = (User) it;
        viewModel.user.setValue(user);
    }
}
