/*
 * Decides, from the merged (child, version list) pair, whether to show the force-update dialog and
 * whether it blocks. The version entries are folded into one, and their show and force flags are
 * combined with OR. The dialog is stored on the activity so that later emissions of the pair are
 * ignored.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.AppVersion;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.modals.ForceUpdateDialog;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class ForceUpdateCheckConsumer implements Observer {
    public final HomeActivity activity;

    public ForceUpdateCheckConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Decided once: the child sent again (its date of birth saved) makes no second dialog.
        if (activity.forceUpdateDialog != null) return;
        Pair pair = (Pair) o;
        List versions = (List) pair.getSecond();
        // An empty list registers the modal slot with no payload, the same outcome as when no
        // dialog is needed.
        if (versions.isEmpty()) {
            activity.registerModal(ForceUpdateDialog.class, null);
            return;
        }
        // merge all versions: a flag is set when any version sets it
        Iterator iterator = versions.iterator();
        AppVersion merged;
        if (!iterator.hasNext()) {
            merged = null;
        } else {
            merged = (AppVersion) iterator.next();
            while (iterator.hasNext()) {
                AppVersion appVersion = (AppVersion) iterator.next();
                // For example, {force false, show true} followed by {force true, show false} folds
                // to {force true, show true}. The merged entry's string field is left empty.
                merged = new AppVersion(merged.getForceUpgrade() || appVersion.getForceUpgrade(),
                        "",
                        merged.getShowDialog() || appVersion.getShowDialog());
            }
        }
        if (merged != null) {
            // When no entry asks to show the dialog, the force flag is ignored and the slot is
            // registered empty.
            if (merged.getShowDialog()) {
                boolean forceUpgrade = merged.getForceUpgrade();
                String name = ((Child) pair.getFirst()).getName();
                // A child without a name gets an empty string, so the dialog never receives null
                // data.
                if (name == null) {
                    name = "";
                }
                ForceUpdateDialog dialog = new ForceUpdateDialog();
                dialog.data = name;
                dialog.forceUpdate = forceUpgrade;
                dialog.mContext = activity;
                // Saving the dialog here is what makes the early return at the top skip every
                // later emission.
                activity.forceUpdateDialog = dialog;
                // The dialog travels with a ForceUpdateCallback bound to the activity, as the
                // modal's payload.
                activity.registerModal(ForceUpdateDialog.class,
                        new Pair<>(dialog, new ForceUpdateCallback(activity)));
            } else {
                activity.registerModal(ForceUpdateDialog.class, null);
            }
        }
    }
}
