/*
 * Handles a successful OTP verification response. When the payload carries a user, it attaches the
 * returned children and clears the anonymous flag on the user and on every child. It also sets the
 * subscription and stores the user on the view model. It always finishes by passing the payload's
 * tokens to the callback with no error.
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

public final class OtpResponseHandler implements Consumer<GenericCDSResponse<OTPResponseData>> {
    public final Function2<? super Tokens, ? super Throwable, Unit> block;
    public final ValidateOtpViewModel viewModel;

    public OtpResponseHandler(Function2<? super Tokens, ? super Throwable, Unit> block, ValidateOtpViewModel validateOtpViewModel) {
        this.block = block;
        this.viewModel = validateOtpViewModel;
    }

    @Override
    public final void accept(GenericCDSResponse<OTPResponseData> genericCDSResponse) {
        Function2<? super Tokens, ? super Throwable, Unit> block = this.block;
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        OTPResponseData oTPResponseData = genericCDSResponse.getData();
        List list = null;
        // With no payload or no user, every user update is skipped, but the callback below still
        // runs.
        User user = oTPResponseData == null ? null : oTPResponseData.getUser();
        if (user != null) {
            OTPResponseData oTPResponseData2 = genericCDSResponse.getData();
            if (oTPResponseData2 == null) {
                list = null;
            } else {
                list = oTPResponseData2.getChildren();
            }
            // Missing children are replaced with an empty list, so setChildren never receives
            // null.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            user.setChildren(list);
            // Reads the children back from the user and marks each one as not anonymous.
            Iterator it = user.getChildren().iterator();
            while (it.hasNext()) {
                ((Child) it.next()).setAnonymous(false);
            }
            OTPResponseData oTPResponseData3 = genericCDSResponse.getData();
            user.setSubscription(oTPResponseData3 == null ? null : oTPResponseData3.getSubscription());
            // The view model keeps a reference to this same user, so the anonymous flag set next
            // is visible through it.
            validateOtpViewModel.user = user;
            user.setAnonymous(false);
        }
        OTPResponseData oTPResponseData4 = genericCDSResponse.getData();
        // A null payload yields null tokens here, still with a null error.
        block.invoke(oTPResponseData4 == null ? null : oTPResponseData4.getTokens(), null);
    }
}
