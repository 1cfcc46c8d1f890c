/*
 * A javax.inject Provider that builds a new RunnerGameFragment on every get() call. It reads the
 * speech engine, asset-pack manager and analytics tracker from their providers at that moment.
 */
package app.game.runner.callbacks;

import android.speech.tts.TextToSpeech;

import com.ralrorix.game.ui.runnergame.RunnerGameFragment;

import app.analytics.AnalyticsTracker;
import javax.inject.Provider;

public final class RunnerGameFragmentFactory implements Provider {

    /**
     * The view-model provider itself, not a resolved view model, is handed to the fragment, so the
     * fragment decides when a RunnerGameViewModel is obtained.
     */
    public final Provider<RunnerGameViewModel> viewModelProvider;
    public final Provider<TextToSpeech> speechProvider;
    /**
     * Going by its type, this supplies the AssetPackManager passed as the fragment's third
     * argument; the next field supplies the AnalyticsTracker.
     */
    public final Provider<com.google.android.play.core.assetpacks.AssetPackManager> trackerProvider;
    public final Provider<AnalyticsTracker> preferencesProvider;

    public RunnerGameFragmentFactory(Provider<RunnerGameViewModel> viewModelProvider, Provider<TextToSpeech> speechProvider, Provider<com.google.android.play.core.assetpacks.AssetPackManager> trackerProvider, Provider<AnalyticsTracker> preferencesProvider) {
        this.viewModelProvider = viewModelProvider;
        this.speechProvider = speechProvider;
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {

        Provider<RunnerGameViewModel> viewModelFactory = viewModelProvider;

        TextToSpeech speech;
        speech = speechProvider.get();

        com.google.android.play.core.assetpacks.AssetPackManager tracker;
        tracker = trackerProvider.get();


        AnalyticsTracker analyticsTracker;
        analyticsTracker = preferencesProvider.get();

        RunnerGameFragment runnerGameFragment;
        // Argument order must match the fragment constructor: view-model provider, speech,
        // asset-pack manager, then analytics tracker.
        runnerGameFragment = new RunnerGameFragment(viewModelFactory, speech, tracker, analyticsTracker);


        return runnerGameFragment;
    }
}
