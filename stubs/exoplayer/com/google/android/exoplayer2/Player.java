// Stand-in for com.google.android.exoplayer2:exoplayer-common (Player): only the members this app calls.
package com.google.android.exoplayer2;

import java.util.Arrays;
import java.util.List;

/** A media player with a playlist, as the app drives it. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM = 5;

    int DISCONTINUITY_REASON_AUTO_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;
    int DISCONTINUITY_REASON_REMOVE = 4;

    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int EVENT_TIMELINE_CHANGED = 0;
    int EVENT_MEDIA_ITEM_TRANSITION = 1;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_REPEAT_MODE_CHANGED = 8;
    int EVENT_PLAYER_ERROR = 10;
    int EVENT_POSITION_DISCONTINUITY = 11;

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void setMediaItems(List<MediaItem> mediaItems);

    void addMediaItem(MediaItem mediaItem);

    void addMediaItems(List<MediaItem> mediaItems);

    void addMediaItems(int index, List<MediaItem> mediaItems);

    void moveMediaItem(int currentIndex, int newIndex);

    void removeMediaItems(int fromIndex, int toIndex);

    void clearMediaItems();

    void prepare();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    boolean isLoading();

    boolean isPlayingAd();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void seekTo(long positionMs);

    void seekTo(int windowIndex, long positionMs);

    boolean hasNext();

    void next();

    boolean hasPrevious();

    void previous();

    int getNextWindowIndex();

    int getPreviousWindowIndex();

    void stop();

    void stop(boolean reset);

    void release();

    long getCurrentPosition();

    long getDuration();

    int getCurrentWindowIndex();

    MediaItem getCurrentMediaItem();

    int getMediaItemCount();

    MediaItem getMediaItemAt(int index);

    /** Told of the player's changes; each callback does nothing unless overridden. */
    interface EventListener {
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        /** Called after the individual callbacks of one change, with all that changed. */
        default void onEvents(Player player, Events events) {
        }
    }

    /** The listener type players take. */
    interface Listener extends EventListener {
    }

    /** A playback position: window index and position in it. */
    final class PositionInfo {
        public final Object windowUid;
        public final int windowIndex;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        /**
         * No equals here, so two identical positions compare unequal; ExoPlayer's PositionInfo
         * compares them field by field.
         */
        public PositionInfo(Object windowUid, int windowIndex, Object periodUid, int periodIndex,
                long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.windowIndex = windowIndex;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }
    }

    /** The set of EVENT_* constants that changed together. */
    final class Events {
        private final int[] events;

        /**
         * Duplicates are kept, so size counts an event passed twice twice; ExoPlayer's Events is a
         * set, where each event counts once.
         */
        public Events(int... events) {
            this.events = events.clone();
        }

        public boolean contains(int event) {
            for (int e : events) {
                if (e == event) {
                    return true;
                }
            }
            return false;
        }

        public boolean containsAny(int... events) {
            for (int e : events) {
                if (contains(e)) {
                    return true;
                }
            }
            return false;
        }

        public int size() {
            return events.length;
        }

        public int get(int index) {
            return events[index];
        }

        @Override
        public String toString() {
            return Arrays.toString(events);
        }
    }
}
