/*
 * Injection provider that builds a new PelroDorFragment on each get call. Text-to-speech, the
 * asset pack manager and analytics are fetched at that moment. The PelroDorViewModel provider is
 * handed over as is, leaving it to the fragment when the view model is obtained.
 */
package app.pelrodor.listeners;

import android.speech.tts.TextToSpeech;

import app.analytics.AnalyticsTracker;

import com.ralrorix.game.ui.leterobjectselection.PelroDorFragment;

public final class PelroDorFragmentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    public final javax.inject.Provider<com.google.android.play.core.assetpacks.AssetPackManager> imageLoaderProvider;
    public final javax.inject.Provider<PelroDorViewModel> presenterProvider;
    public final javax.inject.Provider<TextToSpeech> ttsProvider;

    public PelroDorFragmentProvider(javax.inject.Provider<PelroDorViewModel> presenterProvider, javax.inject.Provider<TextToSpeech> ttsProvider, javax.inject.Provider<com.google.android.play.core.assetpacks.AssetPackManager> imageLoaderProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.ttsProvider = ttsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call returns a distinct fragment whose dependencies come from
        // the providers at that call.
        return new PelroDorFragment(this.presenterProvider, this.ttsProvider.get(), this.imageLoaderProvider.get(), this.analyticsProvider.get());
    }
}
