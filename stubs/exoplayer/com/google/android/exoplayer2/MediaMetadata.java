// Stand-in for com.google.android.exoplayer2:exoplayer-common (MediaMetadata): only the members this app calls.
package com.google.android.exoplayer2;

import android.net.Uri;

/** Title and album of a media item, as the app sets them. */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new Builder().build();

    public final CharSequence title;
    public final CharSequence albumTitle;
    public final Uri mediaUri;

    /**
     * No equals here, so metadata compares by identity; ExoPlayer's MediaMetadata compares by
     * value.
     */
    private MediaMetadata(Builder builder) {
        this.title = builder.title;
        this.albumTitle = builder.albumTitle;
        this.mediaUri = builder.mediaUri;
    }

    public Builder buildUpon() {
        return new Builder().setTitle(title).setAlbumTitle(albumTitle).setMediaUri(mediaUri);
    }

    public static final class Builder {
        private CharSequence title;
        private CharSequence albumTitle;
        private Uri mediaUri;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setAlbumTitle(CharSequence albumTitle) {
            this.albumTitle = albumTitle;
            return this;
        }

        public Builder setMediaUri(Uri mediaUri) {
            this.mediaUri = mediaUri;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
