/*
 * Opens the country code picker modal when its view is clicked. It does so only when the modal can
 * safely be added right now.
 */
package app.login.otp;

import android.view.View;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class ShowModalClickListener implements View.OnClickListener {
    public final RequestOtpActivity activity;

    public ShowModalClickListener(RequestOtpActivity requestOtpActivity) {
        this.activity = requestOtpActivity;
    }

    @Override
    public final void onClick(View view) {
        RequestOtpActivity requestOtpActivity = this.activity;
        int i = RequestOtpActivity.NONE;
        Intrinsics.checkNotNullParameter(requestOtpActivity, "this$0");
        // A fragment transaction after state is saved throws, so such clicks are ignored. The
        // isAdded and isVisible checks keep the same modal instance from being shown twice.
        if (!requestOtpActivity.getSupportFragmentManager().isStateSaved() && !requestOtpActivity.getCountryCodePickerModal().isAdded() && !requestOtpActivity.getCountryCodePickerModal().isVisible()) {
            BaseModal countryCodePickerModal = requestOtpActivity.getCountryCodePickerModal();
            FragmentManager supportFragmentManager = requestOtpActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            countryCodePickerModal.show(supportFragmentManager);
            // Runs queued fragment transactions at once, so a transaction queued by show is
            // applied now and a quick second click finds the modal already added.
            requestOtpActivity.getSupportFragmentManager().executePendingTransactions();
        }
    }
}
