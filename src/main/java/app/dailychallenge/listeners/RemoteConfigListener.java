/*
 * Turns the daily_challenges_images remote config string into an image model and publishes it on
 * the view model's dailyChallengeImageLiveData.
 */
package app.dailychallenge.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrorix.core.DailyChallengeImageUrlModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Reads the images JSON from remote config once the fetch and activation finish, whether or not
 * they succeeded.
 */
public final class RemoteConfigListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final DailyChallengeViewModel viewModel;

    @Override
    public final void onComplete(Task task) {
        // The value is read even when the task failed, so whatever value remote config currently
        // holds is still used.
        String images = remoteConfig.getString("daily_challenges_images");
        try {
            Moshi moshi = new Moshi.Builder().build();
            JsonAdapter adapter = moshi.adapter(DailyChallengeImageUrlModel.class);
            // fromJson returns null for a JSON null literal and throws on malformed input; in
            // either case the LiveData keeps its earlier value.
            DailyChallengeImageUrlModel finalImages = (DailyChallengeImageUrlModel) adapter.fromJson(images);
            if (finalImages != null) {
                viewModel.dailyChallengeImageLiveData.setValue(finalImages);
            }
        } catch (Exception e) {
            // an unreadable config value is ignored
        }
    }

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig, DailyChallengeViewModel viewModel) {
        this.remoteConfig = remoteConfig;
        this.viewModel = viewModel;
    }
}
