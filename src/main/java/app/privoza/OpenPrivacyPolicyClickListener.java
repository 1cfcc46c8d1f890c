/*
 * Overflow menu handler that passes the privacy policy address to the activity's openWebPage, then
 * dismisses the shared menu popup; the popup field must already be set when this runs.
 */
package app.privoza;

import android.view.View;
import android.widget.PopupWindow;

import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

public final class OpenPrivacyPolicyClickListener implements android.view.View.OnClickListener {

    public final PrivoZaActivity activity;


    public OpenPrivacyPolicyClickListener(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        PrivoZaActivity activity = this.activity;
        activity.openWebPage("https://app.example/privacy-policy/");
        PopupWindow window = activity.menuPopUpWindow;
        window.dismiss();
    }
}
