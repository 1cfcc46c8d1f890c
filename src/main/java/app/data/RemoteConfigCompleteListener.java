/*
 * Runs after a remote config fetch finishes, activates the fetched values, then fills each home
 * item's thumbnail from remote config and emits the list to the waiting Single.
 */
package app.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrorix.core.domain.model.HomeItem;

import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.SingleEmitter;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final List homeItems;
    public final SingleEmitter emitter;

    public RemoteConfigCompleteListener(FirebaseRemoteConfig firebaseRemoteConfig, List list, SingleEmitter singleEmitter) {
        this.remoteConfig = firebaseRemoteConfig;
        this.homeItems = list;
        this.emitter = singleEmitter;
    }

    @Override
    public final void onComplete(Task task) {
        // OnCompleteListener fires on success and on failure alike, and the activation result is
        // not checked, so items are emitted with whatever values are active at that point.
        remoteConfig.activate().addOnCompleteListener(activateTask -> {
            for (HomeItem item : (Iterable<HomeItem>) homeItems) {
                String remoteConfigKey = item.getRemoteConfigKey();
                // Items with a remote config key take their thumbnail from remote config
                if (remoteConfigKey != null && remoteConfigKey.length() != 0) {
                    String thumbnailUrl = remoteConfig.getString(item.getRemoteConfigKey());
                    item.setThumbnailUrl(thumbnailUrl);
                }
            }
            // Emits the same list instance that was passed in, with its items changed in place.
            emitter.onSuccess(homeItems);
        });
    }
}
