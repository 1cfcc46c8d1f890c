/*
 * Intent helpers that campaign actions use to share text and to open the dialer.
 */
package app.sdk.core.internal.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

/**
 * What campaign actions share: sharing a text and calling a number.
 */
public class BaseAction {

    public boolean isPhoneNumberValid(String phoneNumber) {
        // The number is trimmed before matching, so spaces around it still pass; null is invalid.
        return phoneNumber != null && Patterns.PHONE.matcher(phoneNumber.trim()).matches();
    }

    public void triggerShareIntent(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "");
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public void triggerCallIntent(Context context, String phoneNumber) {
        // A null number throws here, so check it with isPhoneNumberValid first. ACTION_DIAL only
        // opens the dialer with the number filled in, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
