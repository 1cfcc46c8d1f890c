/*
 * Click handler for one country-code row: it holds the adapter and that row's CountryCode, and on
 * click hands the code to the adapter's listener.
 */
package app.ui.adapters;

import android.view.View;

import com.ralrorix.core.domain.model.CountryCode;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class CountryCodeClickListener implements View.OnClickListener {
    public final /* synthetic */ CountryCodeAdapter f$0;
    public final /* synthetic */ CountryCode f$1;

    public /* synthetic */ CountryCodeClickListener(CountryCodeAdapter countryCodeAdapter, CountryCode countryCode) {
        this.f$0 = countryCodeAdapter;
        this.f$1 = countryCode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CountryCodeAdapter countryCodeAdapter = this.f$0;
        CountryCode countryCode = this.f$1;
        Intrinsics.checkNotNullParameter(countryCodeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(countryCode, "$countryCode");
        // The listener is read from the adapter at click time, so a listener set after the row was
        // bound is still used; with no listener the click does nothing.
        CountryCodeAdapter.CountryCodeListener countryCodeListener = countryCodeAdapter.listener;
        if (countryCodeListener != null) {
            countryCodeListener.onCountryCodeSelected(countryCode);
        }
    }
}
