// Stand-in for com.google.android.exoplayer2:exoplayer-core (source.MediaSource): only the members this app calls.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/** A source of media for one item. */
public interface MediaSource {
    /**
     * The only method here, while the library's interface declares many more.
     */
    MediaItem getMediaItem();
}
