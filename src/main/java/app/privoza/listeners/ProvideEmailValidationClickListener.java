/*
 * Checks the email typed into the live class bottom sheet's input form when the attached view is
 * tapped. Blank or malformed text puts the message "Please enter a valid email" on the input
 * layout.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.ProvideEmailLiveClassBottomSheet;

import app.ui.binding.InputFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideEmailValidationClickListener implements View.OnClickListener {
    public final InputFormBinding binding;
    public final ProvideEmailLiveClassBottomSheet bottomSheet;

    public ProvideEmailValidationClickListener(InputFormBinding inputFormBinding, ProvideEmailLiveClassBottomSheet provideEmailLiveClassBottomSheet) {
        this.binding = inputFormBinding;
        this.bottomSheet = provideEmailLiveClassBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        InputFormBinding inputFormBinding = this.binding;
        int defaultValue = ProvideEmailLiveClassBottomSheet.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(inputFormBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(this.bottomSheet, "this$0");
        // String.valueOf turns a null Editable into the text "null". That text fails the email
        // pattern below and gets the error.
        String valueOf = String.valueOf(inputFormBinding.inputField.getText());
        // The error appears for blank text and for non-blank text that
        // PatternsCompat.EMAIL_ADDRESS does not fully match. For example, "   " is blank and "abc"
        // lacks an @, so both are flagged.
        if (!kotlin.text.StringsKt.isBlank(valueOf) && !androidx.core.util.PatternsCompat.EMAIL_ADDRESS.matcher(valueOf).matches() || kotlin.text.StringsKt.isBlank(valueOf)) {
            inputFormBinding.inputLayout.setError("Please enter a valid email");
        } else if (!kotlin.text.StringsKt.isBlank(valueOf)) {
            throw null;
        }
    }
}
