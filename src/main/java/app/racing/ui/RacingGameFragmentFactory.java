/*
 * Creates RacingGameFragment instances for javax.inject-style injection. The constructor sets four
 * providers once, and each get() builds a new fragment from them.
 */
package app.racing.ui;

import android.speech.tts.TextToSpeech;

import com.ralrorix.game.ui.racinggame.RacingGameFragment;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import com.google.android.play.core.assetpacks.AssetPackManager;

public final class RacingGameFragmentFactory implements Provider<RacingGameFragment> {
    public final Provider<AnalyticsTracker> soundProvider;
    public final Provider<AssetPackManager> repositoryProvider;
    public final Provider<TextToSpeech> ttsProvider;
    public final Provider<RacingGameViewModel> viewModelProvider;

    public RacingGameFragmentFactory(Provider<RacingGameViewModel> viewModelProvider, Provider<TextToSpeech> ttsProvider, Provider<AssetPackManager> repositoryProvider, Provider<AnalyticsTracker> soundProvider) {
        this.viewModelProvider = viewModelProvider;
        this.ttsProvider = ttsProvider;
        this.repositoryProvider = repositoryProvider;
        this.soundProvider = soundProvider;
    }

    @Override
    public RacingGameFragment get() {
        // The view-model provider is handed over unresolved, so the fragment chooses when to
        // obtain its view model. The text-to-speech, asset pack manager and analytics tracker
        // providers are resolved again on every call.
        return new RacingGameFragment(this.viewModelProvider, this.ttsProvider.get(), this.repositoryProvider.get(), this.soundProvider.get());
    }
}
