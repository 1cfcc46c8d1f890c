// Stand-in for com.google.android.exoplayer2:exoplayer-core (SimpleExoPlayer): only the members this app calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A player that renders nothing but keeps a real playlist, window index, position and play/pause
 * state. While it plays, the position runs on the system clock and a handler on the player's
 * looper ends each item on time: it moves to the next item (or repeats, or ends), calling the
 * listeners as ExoPlayer does. An item's length is read with MediaMetadataRetriever where
 * possible; otherwise it plays for {@link #DEFAULT_DURATION_MS} (overridable with the system
 * property {@code exoplayer.standin.durationMs}). A missing local file fails with a source error.
 */
public class SimpleExoPlayer implements ExoPlayer {
    public static final long DEFAULT_DURATION_MS = 3_000;

    private final Context context;
    private final Handler handler;
    private final AudioAttributes audioAttributes;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> items = new ArrayList<>();
    private final Map<MediaItem, Long> durations = new IdentityHashMap<>();
    private final List<Integer> pendingEvents = new ArrayList<>();
    private final Runnable endOfItem = this::onItemEnded;
    private final Runnable becomeReady = this::onReady;
    private int depth;
    private int index;
    private long basePositionMs;
    private long anchorRealtime;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean released;
    private float volume = 1f;

    protected SimpleExoPlayer(Builder builder) {
        this.context = builder.context;
        this.audioAttributes = builder.audioAttributes;
        Looper looper = builder.looper != null ? builder.looper
                : (Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.handler = new Handler(looper);
    }

    /** The audio volume, 0 (silent) to 1 (unaltered). */
    public void setVolume(float volume) {
        // Here the value is only stored and returned, because nothing is rendered. In ExoPlayer
        // the same value scales the audio output.
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public AudioAttributes getAudioAttributes() {
        return audioAttributes;
    }

    // --- listeners -------------------------------------------------------------------------

    @Override
    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void begin() {
        depth++;
    }

    private void end() {
        depth--;
        if (depth == 0 && !pendingEvents.isEmpty()) {
            int[] events = new int[pendingEvents.size()];
            for (int i = 0; i < events.length; i++) {
                events[i] = pendingEvents.get(i);
            }
            pendingEvents.clear();
            Events set = new Events(events);
            for (Listener listener : listeners) {
                listener.onEvents(this, set);
            }
        }
    }

    private void send(int event, Consumer<Listener> call) {
        if (!pendingEvents.contains(event)) {
            pendingEvents.add(event);
        }
        for (Listener listener : listeners) {
            call.accept(listener);
        }
    }

    // --- clock -----------------------------------------------------------------------------

    private long position() {
        if (items.isEmpty()) {
            return 0;
        }
        if (!isPlaying()) {
            return basePositionMs;
        }
        long position = basePositionMs + (SystemClock.elapsedRealtime() - anchorRealtime);
        long duration = durationOf(items.get(index));
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    /** Fixes the running position before a change, and restarts the clock from there. */
    private void freeze() {
        basePositionMs = position();
        anchorRealtime = SystemClock.elapsedRealtime();
    }

    private void reschedule() {
        handler.removeCallbacks(endOfItem);
        if (isPlaying() && !items.isEmpty()) {
            long duration = durationOf(items.get(index));
            if (duration != C.TIME_UNSET) {
                handler.postDelayed(endOfItem, Math.max(0, duration - basePositionMs));
            }
        }
    }

    private long durationOf(MediaItem item) {
        Long known = durations.get(item);
        if (known != null) {
            return known;
        }
        long duration = readDuration(item);
        durations.put(item, duration);
        return duration;
    }

    private long readDuration(MediaItem item) {
        Uri uri = item.playbackProperties == null ? null : item.playbackProperties.uri;
        String scheme = uri == null ? null : uri.getScheme();
        if (uri != null && !"http".equals(scheme) && !"https".equals(scheme)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (value != null && Long.parseLong(value) > 0) {
                    return Long.parseLong(value);
                }
            } catch (Throwable ignored) {
                // Unreadable here: fall back to the stand-in's length.
            } finally {
                try {
                    retriever.release();
                } catch (Throwable ignored) {
                    // nothing to release
                }
            }
        }
        String configured = System.getProperty("exoplayer.standin.durationMs");
        if (configured != null) {
            try {
                return Long.parseLong(configured);
            } catch (NumberFormatException ignored) {
                // use the default
            }
        }
        return DEFAULT_DURATION_MS;
    }

    // --- state -----------------------------------------------------------------------------

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        freeze();
        boolean wasPlaying = isPlaying();
        state = newState;
        send(EVENT_PLAYBACK_STATE_CHANGED, l -> l.onPlaybackStateChanged(newState));
        notifyIsPlaying(wasPlaying);
        reschedule();
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (wasPlaying != playing) {
            send(EVENT_IS_PLAYING_CHANGED, l -> l.onIsPlayingChanged(playing));
        }
    }

    private PositionInfo positionInfo() {
        Object uid = items.isEmpty() ? null : items.get(index);
        long position = position();
        return new PositionInfo(uid, index, uid, index, position, position, C.INDEX_UNSET, C.INDEX_UNSET);
    }

    private void rebuffer() {
        handler.removeCallbacks(becomeReady);
        setState(STATE_BUFFERING);
        handler.post(becomeReady);
    }

    private void onReady() {
        if (released || state != STATE_BUFFERING) {
            return;
        }
        begin();
        try {
            if (items.isEmpty()) {
                setState(STATE_ENDED);
                return;
            }
            Uri uri = items.get(index).playbackProperties == null ? null : items.get(index).playbackProperties.uri;
            if (uri != null && "file".equals(uri.getScheme()) && !new File(uri.getPath()).exists()) {
                ExoPlaybackException error = ExoPlaybackException.createForSource(
                        new FileNotFoundException(uri.getPath()));
                setState(STATE_IDLE);
                send(EVENT_PLAYER_ERROR, l -> l.onPlayerError(error));
                return;
            }
            durationOf(items.get(index));
            setState(STATE_READY);
        } finally {
            end();
        }
    }

    private void onItemEnded() {
        if (released || items.isEmpty()) {
            return;
        }
        begin();
        try {
            freeze();
            PositionInfo old = positionInfo();
            if (repeatMode == REPEAT_MODE_ONE) {
                basePositionMs = 0;
                anchorRealtime = SystemClock.elapsedRealtime();
                PositionInfo now = positionInfo();
                send(EVENT_POSITION_DISCONTINUITY, l -> l.onPositionDiscontinuity(old, now, DISCONTINUITY_REASON_AUTO_TRANSITION));
                MediaItem item = items.get(index);
                send(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_REPEAT));
                reschedule();
                return;
            }
            int next = getNextWindowIndex();
            if (next == C.INDEX_UNSET) {
                setState(STATE_ENDED);
                return;
            }
            index = next;
            basePositionMs = 0;
            anchorRealtime = SystemClock.elapsedRealtime();
            PositionInfo now = positionInfo();
            send(EVENT_POSITION_DISCONTINUITY, l -> l.onPositionDiscontinuity(old, now, DISCONTINUITY_REASON_AUTO_TRANSITION));
            MediaItem item = items.get(index);
            send(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_AUTO));
            reschedule();
        } finally {
            end();
        }
    }

    // --- playlist --------------------------------------------------------------------------

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaItems(Collections.singletonList(mediaItem));
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems) {
        setMediaItems(mediaItems, true);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        setMediaItems(Collections.singletonList(mediaSource.getMediaItem()), resetPosition);
    }

    private void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition) {
        begin();
        try {
            freeze();
            items.clear();
            items.addAll(mediaItems);
            if (resetPosition || index >= items.size()) {
                index = 0;
                basePositionMs = 0;
            }
            // Here a timeline change only adds its flag to the set passed to onEvents. No
            // listener's onTimelineChanged is called, unlike ExoPlayer, which calls it for each
            // listener. The same holds for every timeline change in this class.
            send(EVENT_TIMELINE_CHANGED, l -> { });
            if (!items.isEmpty()) {
                MediaItem item = items.get(index);
                send(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED));
            }
            if (state != STATE_IDLE) {
                rebuffer();
            }
            reschedule();
        } finally {
            end();
        }
    }

    @Override
    public void addMediaItem(MediaItem mediaItem) {
        addMediaItems(items.size(), Collections.singletonList(mediaItem));
    }

    @Override
    public void addMediaItems(List<MediaItem> mediaItems) {
        addMediaItems(items.size(), mediaItems);
    }

    @Override
    public void addMediaItems(int at, List<MediaItem> mediaItems) {
        if (mediaItems.isEmpty()) {
            return;
        }
        begin();
        try {
            freeze();
            boolean wasEmpty = items.isEmpty();
            int position = Math.min(Math.max(at, 0), items.size());
            items.addAll(position, mediaItems);
            send(EVENT_TIMELINE_CHANGED, l -> { });
            if (wasEmpty) {
                index = 0;
                basePositionMs = 0;
                MediaItem item = items.get(0);
                send(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED));
                if (state == STATE_ENDED) {
                    rebuffer();
                }
            } else if (position <= index) {
                index += mediaItems.size();
            }
            reschedule();
        } finally {
            end();
        }
    }

    @Override
    public void moveMediaItem(int currentIndex, int newIndex) {
        // Here an out-of-range currentIndex returns silently, and a negative newIndex becomes 0.
        // ExoPlayer rejects both with an IllegalArgumentException.
        if (currentIndex == newIndex || currentIndex < 0 || currentIndex >= items.size()) {
            return;
        }
        begin();
        try {
            int target = Math.min(Math.max(newIndex, 0), items.size() - 1);
            MediaItem moved = items.remove(currentIndex);
            items.add(target, moved);
            if (index == currentIndex) {
                index = target;
            } else if (currentIndex < index && target >= index) {
                index--;
            } else if (currentIndex > index && target <= index) {
                index++;
            }
            send(EVENT_TIMELINE_CHANGED, l -> { });
        } finally {
            end();
        }
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        int from = Math.max(0, fromIndex);
        int to = Math.min(items.size(), toIndex);
        if (from >= to) {
            return;
        }
        begin();
        try {
            freeze();
            PositionInfo old = positionInfo();
            boolean currentRemoved = index >= from && index < to;
            items.subList(from, to).clear();
            send(EVENT_TIMELINE_CHANGED, l -> { });
            if (items.isEmpty()) {
                index = 0;
                basePositionMs = 0;
                if (state != STATE_IDLE) {
                    setState(STATE_ENDED);
                }
            } else if (currentRemoved) {
                index = Math.min(from, items.size() - 1);
                basePositionMs = 0;
                PositionInfo now = positionInfo();
                send(EVENT_POSITION_DISCONTINUITY, l -> l.onPositionDiscontinuity(old, now, DISCONTINUITY_REASON_REMOVE));
                MediaItem item = items.get(index);
                send(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED));
            } else if (index >= to) {
                index -= to - from;
            }
            reschedule();
        } finally {
            end();
        }
    }

    @Override
    public void clearMediaItems() {
        removeMediaItems(0, items.size());
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        return items.get(index);
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    @Override
    public int getCurrentWindowIndex() {
        return index;
    }

    // --- playback --------------------------------------------------------------------------

    @Override
    public void prepare() {
        if (released || state != STATE_IDLE) {
            return;
        }
        begin();
        try {
            if (items.isEmpty()) {
                setState(STATE_ENDED);
            } else {
                rebuffer();
            }
        } finally {
            end();
        }
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        begin();
        try {
            freeze();
            boolean wasPlaying = isPlaying();
            this.playWhenReady = playWhenReady;
            send(EVENT_PLAY_WHEN_READY_CHANGED,
                    l -> l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
            notifyIsPlaying(wasPlaying);
            reschedule();
        } finally {
            end();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public boolean isLoading() {
        return state == STATE_BUFFERING;
    }

    @Override
    public boolean isPlayingAd() {
        // Always false here, because this player never plays ads. ExoPlayer returns true while an
        // ad inserted into the media plays.
        return false;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        begin();
        try {
            this.repeatMode = repeatMode;
            send(EVENT_REPEAT_MODE_CHANGED, l -> l.onRepeatModeChanged(repeatMode));
        } finally {
            end();
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex < 0 || (!items.isEmpty() && windowIndex >= items.size())) {
            // Here a plain IllegalStateException is thrown. ExoPlayer throws
            // IllegalSeekPositionException, a subclass of IllegalStateException, for the same
            // window indexes.
            throw new IllegalStateException("Illegal seek position: window " + windowIndex);
        }
        begin();
        try {
            freeze();
            PositionInfo old = positionInfo();
            boolean itemChanged = windowIndex != index;
            index = windowIndex;
            long duration = items.isEmpty() ? C.TIME_UNSET : durationOf(items.get(index));
            long target = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
            basePositionMs = duration == C.TIME_UNSET ? target : Math.min(target, duration);
            anchorRealtime = SystemClock.elapsedRealtime();
            PositionInfo now = positionInfo();
            send(EVENT_POSITION_DISCONTINUITY, l -> l.onPositionDiscontinuity(old, now, DISCONTINUITY_REASON_SEEK));
            if (itemChanged && !items.isEmpty()) {
                MediaItem item = items.get(index);
                send(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_SEEK));
            }
            if (state == STATE_ENDED && !items.isEmpty()) {
                rebuffer();
            }
            reschedule();
        } finally {
            end();
        }
    }

    @Override
    public int getNextWindowIndex() {
        if (items.isEmpty()) {
            return C.INDEX_UNSET;
        }
        if (index + 1 < items.size()) {
            return index + 1;
        }
        return repeatMode == REPEAT_MODE_ALL ? 0 : C.INDEX_UNSET;
    }

    @Override
    public int getPreviousWindowIndex() {
        if (items.isEmpty()) {
            return C.INDEX_UNSET;
        }
        if (index > 0) {
            return index - 1;
        }
        return repeatMode == REPEAT_MODE_ALL ? items.size() - 1 : C.INDEX_UNSET;
    }

    @Override
    public boolean hasNext() {
        return getNextWindowIndex() != C.INDEX_UNSET;
    }

    @Override
    public void next() {
        int next = getNextWindowIndex();
        if (next != C.INDEX_UNSET) {
            seekTo(next, C.TIME_UNSET);
        }
    }

    @Override
    public boolean hasPrevious() {
        return getPreviousWindowIndex() != C.INDEX_UNSET;
    }

    /** Back to the previous item near an item's start, else to the start of this item. */
    @Override
    public void previous() {
        int previous = getPreviousWindowIndex();
        if (previous != C.INDEX_UNSET && position() <= 3_000) {
            seekTo(previous, C.TIME_UNSET);
        } else {
            seekTo(0);
        }
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        begin();
        try {
            handler.removeCallbacks(becomeReady);
            setState(STATE_IDLE);
            if (reset) {
                items.clear();
                index = 0;
                basePositionMs = 0;
                send(EVENT_TIMELINE_CHANGED, l -> { });
            }
            reschedule();
        } finally {
            end();
        }
    }

    @Override
    public void release() {
        freeze();
        handler.removeCallbacks(endOfItem);
        handler.removeCallbacks(becomeReady);
        state = STATE_IDLE;
        released = true;
        listeners.clear();
    }

    @Override
    public long getCurrentPosition() {
        return position();
    }

    @Override
    public long getDuration() {
        if (items.isEmpty() || (state != STATE_READY && state != STATE_ENDED && !durations.containsKey(items.get(index)))) {
            return C.TIME_UNSET;
        }
        return durationOf(items.get(index));
    }

    /** Builds players. */
    public static final class Builder {
        private final Context context;
        private AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
        /**
         * This field and the two audio flags below are stored but never read. So this player does
         * no bandwidth estimation, requests no audio focus and does not pause when audio becomes
         * noisy. ExoPlayer, given these settings, feeds the meter into track selection, manages
         * audio focus and pauses on becoming noisy.
         */
        private BandwidthMeter bandwidthMeter;
        private Looper looper;
        private boolean handleAudioFocus;
        private boolean handleAudioBecomingNoisy;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public Builder setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
            this.audioAttributes = audioAttributes;
            this.handleAudioFocus = handleAudioFocus;
            return this;
        }

        public Builder setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
            this.handleAudioBecomingNoisy = handleAudioBecomingNoisy;
            return this;
        }

        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }
}
