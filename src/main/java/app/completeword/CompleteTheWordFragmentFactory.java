/*
 * Builds a new CompleteTheWordFragment on each get call from four injected providers. The
 * text-to-speech engine, asset pack manager and analytics tracker are resolved at that moment,
 * while the view-model provider is handed over unresolved.
 */
package app.completeword;

import android.speech.tts.TextToSpeech;

import com.ralrorix.game.ui.completeword.CompleteTheWordFragment;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class CompleteTheWordFragmentFactory implements Provider {
    public final Provider<CompleteWordViewModel> presenterProvider;
    public final Provider<TextToSpeech> speechProvider;
    public final Provider<com.google.android.play.core.assetpacks.AssetPackManager> cacheProvider;
    public final Provider<AnalyticsTracker> repositoryProvider;
    public CompleteTheWordFragmentFactory(Provider<CompleteWordViewModel> provider,
                                          Provider<TextToSpeech> provider2,
                                          Provider<com.google.android.play.core.assetpacks.AssetPackManager> provider3,
                                          Provider<AnalyticsTracker> provider4) {
        this.presenterProvider = provider;
        this.speechProvider = provider2;
        this.cacheProvider = provider3;
        this.repositoryProvider = provider4;
    }

    /**
     * Each call yields a distinct fragment. The view-model provider is passed through as it is, so
     * the fragment decides when, and how often, a view model is obtained.
     */
    @Override
    public final Object get() {
        TextToSpeech speech = this.speechProvider.get();
        com.google.android.play.core.assetpacks.AssetPackManager cache = this.cacheProvider.get();
        AnalyticsTracker tracker = this.repositoryProvider.get();
        return new CompleteTheWordFragment(this.presenterProvider, speech, cache, tracker);
    }
}
