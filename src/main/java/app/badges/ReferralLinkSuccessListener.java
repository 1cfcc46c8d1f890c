/*
 * Turns a successful short dynamic link into a plain-text share. The dialog model's body gets the
 * badge name and the link filled in, and the result goes to a system chooser started for a result
 * on the dialog.
 */
package app.badges;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel;
import com.ralrorix.core.domain.model.badges.Reward;
import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReferralLinkSuccessListener implements OnSuccessListener {
    public final BadgeDescriptionDialog dialog;

    public ReferralLinkSuccessListener(BadgeDescriptionDialog badgeDescriptionDialog) {
        this.dialog = badgeDescriptionDialog;
    }

    @Override
    public final void onSuccess(Object obj) {
        BadgeDescriptionDialog dialog = this.dialog;
        ShortDynamicLink link = (ShortDynamicLink) obj;
        Intent intent = new Intent();
        Reward reward = dialog.reward;
        // The dialog must already hold its reward; a null reward throws here.
        Intrinsics.checkNotNull(reward);
        Uri shortLink = link.getShortLink();
        BadgesDescriptionDialogModel model = dialog.dialogModel;
        // Without a model or a body, the shared text stays empty.
        String text = "";
        if (model != null) {
            String body = model.getBody();
            if (body != null) {
                StringBuilder builder = new StringBuilder().append('\'');
                String badgeName = reward.getName().toUpperCase(Locale.ROOT);
                String withBadgeName = StringsKt.replace(body, "<BADGE_NAME>", builder.append(badgeName).append('\'').toString(), false);
                if (shortLink != null) {
                    String linkText = shortLink.toString();
                    if (linkText != null) {
                        text = linkText;
                    }
                }
                // A missing short link leaves text empty, so "<DYNAMIC_LINK>" is removed instead
                // of filled.
                text = StringsKt.replace(withBadgeName, "<DYNAMIC_LINK>", text, false);
            }
        }
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        // The host activity's requested orientation is set before the chooser opens.
        dialog.requireActivity().setRequestedOrientation(1);
        // The chooser's result returns to the dialog with shareRequestCode as its request code.
        dialog.startActivityForResult(Intent.createChooser(intent, "Share Badge via..."), dialog.shareRequestCode);
    }
}
