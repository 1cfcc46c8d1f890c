// Stand-in for androidx.core:core (PopupWindowCompat): only the members this app calls.
package androidx.core.widget;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowCompat {

    private PopupWindowCompat() {
    }

    public static void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff, int gravity) {
        popup.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
