/*
 * Overflow menu handler that asks the activity to open the terms and conditions page through
 * openWebPage, then closes the menu popup that holds this item.
 */
package app.privoza;

import android.view.View;
import android.widget.PopupWindow;

import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

public final class OpenTermsClickListener implements android.view.View.OnClickListener {

    public final PrivoZaActivity activity;


    public OpenTermsClickListener(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        PrivoZaActivity activity = this.activity;
        activity.openWebPage("https://cdn.app.example/TandC/about.html");
        PopupWindow window = activity.menuPopUpWindow;
        window.dismiss();
    }
}
