/*
 * Handles a successful OTP sign-in response. When the payload carries a user, the children and
 * subscription from the same payload are attached to it, the user and every child are marked as
 * not anonymous, and the user is stored on the view model. The tokens then go to the callback with
 * a null error, whether or not a user was present.
 */
package app.login.otp;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.domain.login.OTPResponseData;
import com.ralrorix.zallenor.domain.login.Tokens;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class OtpResponseConsumer implements Consumer {
    public final Function2<? super Tokens, ? super Throwable, Unit> callback;
    public final ValidateOtpViewModel viewModel;

    public OtpResponseConsumer(Function2<? super Tokens, ? super Throwable, Unit> callback,
                               ValidateOtpViewModel viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        GenericCDSResponse odpResponse = (GenericCDSResponse) it;
        OTPResponseData data = (OTPResponseData) odpResponse.getData();
        if (data != null) {
            User user = data.getUser();
            if (user != null) {
                OTPResponseData childrenData = (OTPResponseData) odpResponse.getData();
                List<Child> list;
                if (childrenData == null) {
                    list = null;
                } else {
                    list = childrenData.getChildren();
                }

                // A missing children list becomes an empty list, so the loop below always has a
                // list to walk.
                user.setChildren(list == null ? CollectionsKt.<Child>emptyList() : list);
                Iterator<Child> iterator = user.getChildren().iterator();

                while (iterator.hasNext()) {
                    iterator.next().setAnonymous(false);
                }

                OTPResponseData subscriptionData = (OTPResponseData) odpResponse.getData();
                user.setSubscription(subscriptionData == null ? null : subscriptionData.getSubscription());
                this.viewModel.user = user;
                // The view model field and the local variable refer to the same object, so setting
                // the flag after storing the user also changes the stored copy.
                user.setAnonymous(false);
            }
        }

        OTPResponseData tokensData = (OTPResponseData) odpResponse.getData();
        // Null data gives a null token argument; on this success path the error argument is always
        // null.
        this.callback.invoke(tokensData == null ? null : tokensData.getTokens(), null);
    }
}
