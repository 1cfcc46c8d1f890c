/*
 * Injection provider that builds a new MimeLiaFragment on each get call. The text-to-speech, asset
 * pack manager and analytics dependencies are fetched at that moment. The view-model provider is
 * handed over as is, leaving it to the fragment to decide when its MimeLiaViewModel is obtained.
 */
package app.mimelia.listeners;

import android.speech.tts.TextToSpeech;

import app.analytics.AnalyticsTracker;

import com.ralrorix.game.ui.tapletter.MimeLiaFragment;

public final class MimeLiaFragmentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    public final javax.inject.Provider<com.google.android.play.core.assetpacks.AssetPackManager> imageLoaderProvider;
    public final javax.inject.Provider<MimeLiaViewModel> presenterProvider;
    public final javax.inject.Provider<TextToSpeech> ttsProvider;

    public MimeLiaFragmentProvider(javax.inject.Provider<MimeLiaViewModel> presenterProvider, javax.inject.Provider<TextToSpeech> ttsProvider, javax.inject.Provider<com.google.android.play.core.assetpacks.AssetPackManager> imageLoaderProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.ttsProvider = ttsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call returns a distinct fragment whose dependencies come from
        // the providers at that call.
        return new MimeLiaFragment(this.presenterProvider, this.ttsProvider.get(), this.imageLoaderProvider.get(), this.analyticsProvider.get());
    }
}
