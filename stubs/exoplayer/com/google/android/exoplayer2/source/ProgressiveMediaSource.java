// Stand-in for com.google.android.exoplayer2:exoplayer-core (source.ProgressiveMediaSource): only the members this app calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/** A plain (not adaptive) media file. */
public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    private ProgressiveMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private Object tag;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return createMediaSource(new MediaItem.Builder().setUri(uri).setTag(tag).build());
        }

        /**
         * Only wraps the item, while the library also adds the factory's tag when the item has
         * none and loads media through the data source factory.
         */
        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem);
        }
    }
}
