/*
 * Completion callback for a remote-config task that runs whatever the task's outcome, since the
 * task is not inspected. It parses the "telegram_config" string as JSON and stores its title and a
 * bullet-formatted body on the view model. When both are set, it posts them as a Pair to
 * dialogMessageLiveData; a failure at any step is logged instead of thrown.
 */
package app.home.callbacks;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the telegram config from remote config and publishes its title and bullet list.
 */
public final class TelegramConfigLoader implements com.google.android.gms.tasks.OnCompleteListener<Boolean> {

    public final HomeViewModel viewModel;

    public TelegramConfigLoader(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        try {
            String telegramConfig = com.google.firebase.remoteconfig.ktx.RemoteConfigKt.getRemoteConfig(com.google.firebase.ktx.Firebase.INSTANCE).getString("telegram_config");
            JSONObject jsonObject = new JSONObject(telegramConfig);

            if (jsonObject.has("title")) {
                // The title is cast to String, so a non-string title throws ClassCastException,
                // which the catch block logs.
                viewModel.pendingTarget = (String) jsonObject.get("title");
            }
            if (jsonObject.has("bullets")) {
                JSONArray jsonArray = (JSONArray) jsonObject.get("bullets");
                String[] list = new String[jsonArray.length()];
                for (int index = 0; index < list.length; ++index) {
                    list[index] = jsonArray.getString(index);
                }

                String bullets = "";
                for (String bullet : list) {
                    // Each entry becomes one bullet line: ["A","B"] builds "• A\n• B\n", and trim
                    // drops the trailing newline to give "• A\n• B"; an empty array yields "".
                    bullets = bullets + "\u2022 " + bullet + "\n";
                }

                viewModel.pendingSource = kotlin.text.StringsKt.trim(bullets).toString();
            }

            String str1 = viewModel.pendingTarget;
            // The pending fields live on the view model, so a value stored by an earlier call can
            // pair with one from this call; postValue may be called from any thread.
            if (str1 != null && viewModel.pendingSource != null) {
                androidx.lifecycle.MutableLiveData mutableLiveData = viewModel.dialogMessageLiveData;
                mutableLiveData.postValue(new kotlin.Pair<>(str1, viewModel.pendingSource));
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "Failed to fetch Firebase.remoteConfig for referral text", new Object[0]);
        }
    }
}
