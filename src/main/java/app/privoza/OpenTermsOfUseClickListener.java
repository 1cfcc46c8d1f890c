/*
 * Overflow menu handler for the terms of use: it hands that page's address to the activity's
 * openWebPage, then dismisses the activity's menuPopUpWindow, which must already exist.
 */
package app.privoza;

import android.view.View;
import android.widget.PopupWindow;

import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

public final class OpenTermsOfUseClickListener implements android.view.View.OnClickListener {

    public final PrivoZaActivity activity;


    public OpenTermsOfUseClickListener(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        PrivoZaActivity activity = this.activity;
        activity.openWebPage("https://app.example/terms-of-use-2/");
        PopupWindow window = activity.menuPopUpWindow;
        window.dismiss();
    }
}
