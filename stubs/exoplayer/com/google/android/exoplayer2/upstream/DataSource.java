// Stand-in for com.google.android.exoplayer2:exoplayer-common (upstream.DataSource): only the members this app calls.
package com.google.android.exoplayer2.upstream;

/** Reads media data; the stand-in player only needs its factory type. */
public interface DataSource {
    /** Makes data sources. */
    interface Factory {
    }
}
