/*
 * Handles one attempt to move on from the request-OTP screen, after connectivity has been checked.
 * It stops with a feedback message when there is no connection, when the phone field is blank, or
 * when the number fails the activity's validation. Otherwise it hides the keyboard, swaps the
 * button and consent text for a progress view, and starts the OTP validation screen. That screen
 * receives the full number plus the context this screen was opened with.
 */
package app.login.otp;

import android.content.Intent;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import app.ui.binding.FormDialogBinding;
import app.ui.input.DimensionUtils;
import app.animation.IndiaCountryCode;
import app.animation.ViewExtensionsKt;
import app.fragment.util.IntentFactory;
import io.reactivex.functions.Consumer;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConnectivityCheckConsumer implements Consumer<Boolean> {
    public final RequestOtpActivity activity;
    public final FormDialogBinding binding;

    public ConnectivityCheckConsumer(RequestOtpActivity requestOtpActivity, FormDialogBinding formDialogBinding) {
        this.activity = requestOtpActivity;
        this.binding = formDialogBinding;
    }

    @Override
    public final void accept(Boolean bool) {
        String dialCode;
        RequestOtpActivity requestOtpActivity = this.activity;
        FormDialogBinding formDialogBinding = this.binding;
        int i = RequestOtpActivity.NONE;
        Intrinsics.checkNotNullParameter(requestOtpActivity, "this$0");
        Intrinsics.checkNotNullParameter(formDialogBinding, "$this_with");
        // False means no connection, and the phone checks below are skipped entirely.
        if (!bool.booleanValue()) {
            String noInternetMessage = requestOtpActivity.getString(R.string.no_internet);
            Intrinsics.checkNotNullExpressionValue(noInternetMessage, "getString(R.string.no_internet)");
            requestOtpActivity.showFeedback(noInternetMessage, 2000L);
            return;
        }
        String phone = formDialogBinding.notesInput.getText().toString();
        CharSequence text = formDialogBinding.countryCodeTextview.getText();
        // isBlank also rejects input that holds only whitespace, so "   " fails here just as ""
        // does.
        if (StringsKt.isBlank(phone)) {
            String enterPhoneMessage = requestOtpActivity.getString(R.string.enter_phone);
            Intrinsics.checkNotNullExpressionValue(enterPhoneMessage, "getString(R.string.enter_phone)");
            requestOtpActivity.showFeedback(enterPhoneMessage, 2000L);
            return;
        }
        // The dial code text goes directly in front of the number: "+1" and "5550100" give
        // "+15550100", which the next screen receives as key_mobile.
        String fullPhone = text + phone;
        if (text == null) {
            dialCode = null;
        } else {
            dialCode = text.toString();
        }
        // Validation takes the dial code and the bare number separately. When the country code
        // view gives no text object, the India dial code stands in.
        if (!requestOtpActivity.isValidPhoneNumber(dialCode == null ? IndiaCountryCode.INDIA.getDialCode() : dialCode, phone)) {
            String invalidPhoneMessage = requestOtpActivity.getString(R.string.enter_valid_phone);
            Intrinsics.checkNotNullExpressionValue(invalidPhoneMessage, "getString(R.string.enter_valid_phone)");
            requestOtpActivity.showFeedback(invalidPhoneMessage, 2000L);
            return;
        }
        DimensionUtils.hideKeyboard(requestOtpActivity);
        String verifyingMessage = requestOtpActivity.getString(R.string.verifying_user_message);
        Intrinsics.checkNotNullExpressionValue(verifyingMessage, "getString(com.ralrorix.zallenor.R.string.verifying_user_message)");
        View progressLayout = requestOtpActivity.getBinding().progressLayout;
        Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.progressLayout");
        boolean visible = false;
        // 0 is View.VISIBLE. The fades run only while the progress view is hidden, so a repeat
        // attempt during verification does not fade the same views again.
        if (progressLayout.getVisibility() == 0) {
            visible = true;
        }
        if (!visible) {
            MaterialButton materialButton = requestOtpActivity.getBinding().nextBtn;
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.nextBtn");
            ViewExtensionsKt.fadeOut(materialButton).subscribe();
            MaterialTextView materialTextView = requestOtpActivity.getBinding().agreeConsentCheckboxTxt;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.agreeConsentCheckboxTxt");
            ViewExtensionsKt.fadeOut(materialTextView).subscribe();
        }
        View progressView = requestOtpActivity.getBinding().progressLayout;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressLayout");
        progressView.setVisibility(View.VISIBLE);
        // Making the input unfocusable blocks further edits to the number while verification runs.
        requestOtpActivity.getBinding().notesInput.setFocusable(false);
        requestOtpActivity.getBinding().progressTxt.setText(verifyingMessage);
        Intent createIntent = IntentFactory.createIntent(requestOtpActivity, ValidateOtpActivity.class);
        // The referral id and sourceName are copied from this activity's own intent, so a missing
        // extra arrives as null on the next screen.
        createIntent.putExtra("referred_by_id", requestOtpActivity.getIntent().getStringExtra("referred_by_id"));
        createIntent.putExtra("key_mobile", fullPhone);
        // Lowercasing with Locale.ROOT keeps the value the same whatever the device language is.
        String learningLevel = requestOtpActivity.getBinding().learningLevelTxt.getText().toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(learningLevel, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        createIntent.putExtra("learning_level", learningLevel);
        // trigger_request_otp is always true on this path. trigger_purchase defaults to false when
        // the incoming intent lacks it.
        createIntent.putExtra("trigger_request_otp", true);
        createIntent.putExtra("activity_resume_bundle", requestOtpActivity.getResumeIntent());
        createIntent.putExtra("trigger_purchase", requestOtpActivity.getIntent().getBooleanExtra("trigger_purchase", false));
        createIntent.putExtra("sourceName", requestOtpActivity.getIntent().getStringExtra("sourceName"));
        createIntent.putExtra("sourceId", requestOtpActivity.getResolvedSourceId());
        requestOtpActivity.startActivity(createIntent);
        // Called right after startActivity so the platform fade animations replace the default
        // transition for this launch.
        requestOtpActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
