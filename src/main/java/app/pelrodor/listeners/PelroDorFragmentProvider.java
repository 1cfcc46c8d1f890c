package app.pelrodor.listeners;

import android.speech.tts.TextToSpeech;

import app.analytics.AnalyticsTracker;

import com.ralrorix.game.ui.leterobjectselection.PelroDorFragment;

/**
 * Builds a new fragment on every get(). The view-model provider is passed on as-is so the fragment
 * can resolve it later, while the other dependencies are fetched now.
 */
public final class PelroDorFragmentProvider implements x.a.a {
    public final x.a.a<AnalyticsTracker> analyticsProvider;
    public final x.a.a<com.google.android.play.core.assetpacks.AssetPackManager> imageLoaderProvider;
    public final x.a.a<PelroDorViewModel> presenterProvider;
    public final x.a.a<TextToSpeech> ttsProvider;

    public PelroDorFragmentProvider(x.a.a<PelroDorViewModel> presenterProvider, x.a.a<TextToSpeech> ttsProvider, x.a.a<com.google.android.play.core.assetpacks.AssetPackManager> imageLoaderProvider, x.a.a<AnalyticsTracker> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.ttsProvider = ttsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new PelroDorFragment(this.presenterProvider, this.ttsProvider.get(), this.imageLoaderProvider.get(), this.analyticsProvider.get());
    }
}
