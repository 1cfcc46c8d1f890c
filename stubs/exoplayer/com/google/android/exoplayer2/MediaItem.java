// Stand-in for com.google.android.exoplayer2:exoplayer-common (MediaItem): only the members this app calls.
package com.google.android.exoplayer2;

import android.net.Uri;

/** One entry of a player's playlist: its id, uri, tag and metadata. */
public final class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    /** Null when the item has no uri. */
    public final PlaybackProperties playbackProperties;
    public final MediaMetadata mediaMetadata;

    /**
     * Neither equals nor hashCode is overridden, so items compare by identity; ExoPlayer's
     * MediaItem compares by value, where two items built alike are equal.
     */
    private MediaItem(String mediaId, PlaybackProperties playbackProperties, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.playbackProperties = playbackProperties;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder().setMediaId(mediaId).setMediaMetadata(mediaMetadata);
        if (playbackProperties != null) {
            builder.setUri(playbackProperties.uri).setMimeType(playbackProperties.mimeType).setTag(playbackProperties.tag);
        }
        return builder;
    }

    @Override
    public String toString() {
        return "MediaItem{" + mediaId + ", " + (playbackProperties == null ? null : playbackProperties.uri) + "}";
    }

    /** Where the item is played from. */
    public static final class PlaybackProperties {
        public final Uri uri;
        public final String mimeType;
        public final Object tag;

        PlaybackProperties(Uri uri, String mimeType, Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.tag = tag;
        }
    }

    public static final class Builder {
        private String mediaId;
        private Uri uri;
        private String mimeType;
        private Object tag;
        private MediaMetadata mediaMetadata;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            PlaybackProperties properties = uri == null ? null : new PlaybackProperties(uri, mimeType, tag);
            return new MediaItem(mediaId != null ? mediaId : DEFAULT_MEDIA_ID, properties,
                    mediaMetadata != null ? mediaMetadata : MediaMetadata.EMPTY);
        }
    }
}
