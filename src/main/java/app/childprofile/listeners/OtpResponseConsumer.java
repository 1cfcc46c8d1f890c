/*
 * Handles an OTP response. When the response data carries a user, that user is given the
 * response's children list and subscription and is stored on the view model. The tokens from the
 * data are then passed to the callback. The callback runs on every response, receives null tokens
 * when the data is null, and always receives null as its second argument.
 */
package app.childprofile.listeners;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.domain.login.OTPResponseData;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;

import java.util.Collections;
import java.util.List;

public final class OtpResponseConsumer implements Consumer {
    public final Function2 block;
    public final OnboardingViewModel viewModel;

    public OtpResponseConsumer(Function2 block, OnboardingViewModel onboardingViewModel) {
        this.block = block;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Function2 block = this.block;
        OnboardingViewModel viewModel = this.viewModel;
        // The cast assumes the stream emits GenericCDSResponse. Any other type throws
        // ClassCastException out of accept.
        GenericCDSResponse response = (GenericCDSResponse) obj;
        OTPResponseData data = (OTPResponseData) response.getData();
        if (data != null) {
            User user = data.getUser();
            if (user != null) {
                OTPResponseData data2 = (OTPResponseData) response.getData();
                List children = null;
                if (data2 == null) {
                    children = null;
                } else {
                    children = data2.getChildren();
                }
                if (children == null) {
                    // A missing children list is replaced with an empty list, so the stored user
                    // gets an empty list rather than null.
                    children = Collections.emptyList();
                }
                user.setChildren(children);
                OTPResponseData data3 = (OTPResponseData) response.getData();
                user.setSubscription(data3 == null ? null : data3.getSubscription());
                // The user is stored only when both the data and its user are non-null. Otherwise
                // viewModel.user keeps its previous value.
                viewModel.user = user;
            }
        }
        OTPResponseData data4 = (OTPResponseData) response.getData();
        // The callback runs after any user update, so the view model already holds the new user
        // when it fires.
        block.invoke(data4 == null ? null : data4.getTokens(), null);
    }
}
