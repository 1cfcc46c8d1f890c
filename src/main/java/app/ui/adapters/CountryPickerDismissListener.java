/*
 * Click handler that dismisses the captured country-code picker modal through its safeDismiss
 * method; it ignores which view was clicked and holds no other state.
 */
package app.ui.adapters;

import android.view.View;

import com.ralrorix.core.ui.CountryCodePickerModal;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class CountryPickerDismissListener implements View.OnClickListener {
    public final /* synthetic */ CountryCodePickerModal f$0;

    public /* synthetic */ CountryPickerDismissListener(CountryCodePickerModal countryCodePickerModal) {
        this.f$0 = countryCodePickerModal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CountryCodePickerModal countryCodePickerModal = this.f$0;
        // Throws NullPointerException if the listener was built with a null modal.
        Intrinsics.checkNotNullParameter(countryCodePickerModal, "this$0");
        countryCodePickerModal.safeDismiss();
    }
}
