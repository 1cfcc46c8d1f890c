/*
 * Builds a new MissingSoundFragment on each get() call from four injected providers.
 */
package app.ui.missingsound.factory;

import android.speech.tts.TextToSpeech;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.ralrorix.game.ui.missingsound.MissingSoundFragment;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class MissingSoundFragmentFactory implements Provider {
    public final Provider<TextToSpeech> speechProvider;
    public final Provider<MissingSoundViewModel> viewModelProvider;
    public final Provider<AssetPackManager> assetPackManagerProvider;
    public final Provider<AnalyticsTracker> eventLoggerProvider;

    /**
     * The constructor takes its arguments in the order view model, speech, asset pack manager,
     * tracker, which differs from the field declaration order.
     */
    public MissingSoundFragmentFactory(Provider<MissingSoundViewModel> viewModelProvider, Provider<TextToSpeech> speechProvider, Provider<AssetPackManager> assetPackManagerProvider, Provider<AnalyticsTracker> eventLoggerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.speechProvider = speechProvider;
        this.assetPackManagerProvider = assetPackManagerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public Object get() {
        // The text-to-speech engine, asset pack manager and analytics tracker are resolved now,
        // once per get() call. The view model provider is handed over unresolved, so the fragment
        // obtains its view model later.
        TextToSpeech textToSpeech = speechProvider.get();
        AssetPackManager assetPackManager = assetPackManagerProvider.get();
        AnalyticsTracker eventLogger = eventLoggerProvider.get();
        return new MissingSoundFragment(viewModelProvider, textToSpeech, assetPackManager, eventLogger);
    }
}
