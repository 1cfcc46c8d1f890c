/*
 * Click handler that shows the activity's overflow popup as a drop-down anchored to the overflow
 * menu button, passing x offset 0, y offset -20 and gravity 80 to PopupWindowCompat.
 */
package app.privoza;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

public final class OpenMenuPopupClickListener implements android.view.View.OnClickListener {

    public final PrivoZaActivity activity;


    public OpenMenuPopupClickListener(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        PrivoZaActivity activity = this.activity;
        PopupWindow window = activity.menuPopUpWindow;
        PopupWindowCompat.showAsDropDown(window, activity.getBinding().overflowMenuButton, 0, -20, 80);
    }
}
