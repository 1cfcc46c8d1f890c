// Stand-in for com.google.android.exoplayer2:exoplayer-core (upstream.DefaultHttpDataSourceFactory): only the members this app calls.
package com.google.android.exoplayer2.upstream;

/** Makes http data sources with a user agent; kept for the media source factories. */
public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final String userAgent;
    private final TransferListener listener;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this(userAgent, null);
    }

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        // The listener is only kept; the library passes it to each data source it makes.
        this.listener = listener;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
