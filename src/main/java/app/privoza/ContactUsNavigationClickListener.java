/*
 * Menu click handler that logs a contact_us_entry event and opens the contact screen, passing the
 * user's phone number and, when known, the subscription end date. It then dismisses the overflow
 * popup.
 */
package app.privoza;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.ui.privoza.ContactUsActivity;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

import java.util.Date;

import app.fragment.util.MonthNames;

public final class ContactUsNavigationClickListener implements android.view.View.OnClickListener {

    public final PrivoZaActivity activity;


    public ContactUsNavigationClickListener(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        PrivoZaActivity activity = this.activity;
        activity.getEventLogger().logEvent("contact_us_entry", null);
        Intent intent = new Intent(activity, ContactUsActivity.class);
        User user = activity.getViewModel().user.getValue();
        // With a null user the phoneNo extra is still added, but its value is null.
        intent.putExtra("phoneNo", user == null ? null : user.getPhone());
        Date date = activity.subscriptionEndDate;
        if (date != null) {
            // The date is sent as a dd-MM-yyyy string in the device's default time zone; with no
            // date this extra is left out.
            intent.putExtra("subscriptionEndDate",
                    MonthNames.DateUtils.formatDate(date, "dd-MM-yyyy", java.util.TimeZone.getDefault()));
        }
        activity.startActivity(intent);
        PopupWindow window = activity.menuPopUpWindow;
        window.dismiss();
    }
}
