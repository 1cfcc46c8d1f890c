/*
 * Completion listener for a Firebase Remote Config fetch that sets the splash view model's
 * isFirstLaunch flag from the should_sign_up key. On success the flag becomes true only when the
 * value equals baseline. On failure the flag keeps its earlier value and an error is logged.
 */
package app.splash;

public final class RemoteConfigFetchListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    public final SplashViewModel viewModel;

    public RemoteConfigFetchListener(com.google.firebase.remoteconfig.FirebaseRemoteConfig config, SplashViewModel splashViewModel) {
        this.remoteConfig = config;
        this.viewModel = splashViewModel;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig config = this.remoteConfig;
        SplashViewModel splashViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$remoteConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            String variant = config.getString("should_sign_up");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(variant, "remoteConfig.getString(RemoteConfigDefaults.KEY_SHOULD_SIGN_UP)");
            // areEqual compares by value and is case sensitive, so for example Baseline or an
            // empty string sets the flag to false.
            boolean isBaseline = kotlin.jvm.internal.Intrinsics.areEqual(variant, "baseline");
            splashViewModel.isFirstLaunch = isBaseline;
            timber.log.Timber.d("AB Testing: fetch successful ShouldSignUp:" + splashViewModel.isFirstLaunch + " variant:" + variant, new Object[0]);
            // This return keeps the failure log below from running after a successful fetch.
            return;
        }
        timber.log.Timber.e("AB Testing: fetch failed", new Object[0]);
    }
}
