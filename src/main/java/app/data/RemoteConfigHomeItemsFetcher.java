/*
 * Creates a Single that, on each subscription, fetches remote config with a minimum interval of
 * one day and hands the result to listeners that fill in home item thumbnails.
 */
package app.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class RemoteConfigHomeItemsFetcher implements SingleOnSubscribe {
    public final List homeItems;

    public RemoteConfigHomeItemsFetcher(List list) {
        this.homeItems = list;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.ktx.RemoteConfigKt.getRemoteConfig(com.google.firebase.ktx.Firebase.INSTANCE);
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(86400L);
        FirebaseRemoteConfigSettings settings = builder.build();
        // The settings call is not awaited; the fetch below passes the interval, 86400 seconds,
        // directly, so it does not depend on that call finishing first.
        remoteConfig.setConfigSettingsAsync(settings);
        // Both listeners share the emitter: the failure listener gets it for the error path, and
        // the complete listener emits the updated items.
        remoteConfig.fetch(86400L)
                .addOnFailureListener(new EmitterErrorListener(emitter))
                .addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfig, homeItems, emitter));
    }
}
