/*
 * Handles a successful OTP verification response. When the payload holds a user, it attaches the
 * returned children and marks the user and each child as not anonymous. It also copies the
 * subscription onto the user and stores the user on the view model. In every case it then passes
 * the payload's tokens to the callback with a null error.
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
import kotlin.jvm.internal.Intrinsics;

public final class OtpResponseConsumer2 implements Consumer<GenericCDSResponse<OTPResponseData>> {
    public final Function2<? super Tokens, ? super Throwable, Unit> block;
    public final ValidateOtpViewModel viewModel;

    public OtpResponseConsumer2(Function2<? super Tokens, ? super Throwable, Unit> block, ValidateOtpViewModel validateOtpViewModel) {
        this.block = block;
        this.viewModel = validateOtpViewModel;
    }

    @Override
    public final void accept(GenericCDSResponse<OTPResponseData> genericCDSResponse) {
        Function2<? super Tokens, ? super Throwable, Unit> block = this.block;
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        OTPResponseData oTPResponseData = (OTPResponseData) genericCDSResponse.getData();
        List list = null;
        // A missing payload or user skips every user update. The callback below still runs, with
        // null tokens if the payload is absent.
        User user = oTPResponseData == null ? null : oTPResponseData.getUser();
        if (user != null) {
            OTPResponseData oTPResponseData2 = (OTPResponseData) genericCDSResponse.getData();
            if (oTPResponseData2 == null) {
                list = null;
            } else {
                list = oTPResponseData2.getChildren();
            }
            // A null children list becomes an empty one, so the user gets an empty list instead of
            // null.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            user.setChildren(list);
            // Iterates the list as read back from the user after setChildren, marking each child
            // as not anonymous.
            Iterator it = user.getChildren().iterator();
            while (it.hasNext()) {
                ((Child) it.next()).setAnonymous(false);
            }
            OTPResponseData oTPResponseData3 = (OTPResponseData) genericCDSResponse.getData();
            user.setSubscription(oTPResponseData3 == null ? null : oTPResponseData3.getSubscription());
            // The view model holds this same user object, so setAnonymous(false) just after is
            // seen through that reference too.
            validateOtpViewModel.user = user;
            user.setAnonymous(false);
        }
        OTPResponseData oTPResponseData4 = (OTPResponseData) genericCDSResponse.getData();
        // Tokens are passed even when no user was present. A null payload gives null tokens with a
        // null error.
        block.invoke(oTPResponseData4 == null ? null : oTPResponseData4.getTokens(), null);
    }
}
