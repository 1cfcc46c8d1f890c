// Stand-in for com.google.android.exoplayer2:exoplayer-ui (PlayerControlView): only the members this app calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The playback controls, inflated from the app's controller layout, or without one the library's
 * default controls (play and pause, the position, time bar and duration). Views with the library's ids
 * (exo_play, exo_pause, exo_next, exo_prev, exo_progress, exo_position, exo_duration) are found by
 * name and work as in the library: they go through the control dispatcher and follow the player.
 */
public class PlayerControlView extends FrameLayout {
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;

    /** Told when the controls are shown or hidden. */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private final CopyOnWriteArraySet<VisibilityListener> visibilityListeners = new CopyOnWriteArraySet<>();
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            updateAll();
        }
    };
    private final Runnable hideAction = this::hide;
    private final Runnable updateProgressAction = this::updateProgress;
    private Player player;
    private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private PlaybackPreparer playbackPreparer;
    private int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
    private View playButton;
    private View pauseButton;
    private View nextButton;
    private View previousButton;
    private TimeBar timeBar;
    private TextView positionView;
    private TextView durationView;
    private boolean scrubbing;

    public PlayerControlView(Context context) {
        this(context, null, 0, 0);
    }

    /**
     * Takes the layout id as the last argument and reads no attributes, while the library's fourth
     * parameter is an attribute set from which it reads the controller layout, show timeout and
     * other options.
     */
    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr, int controllerLayoutId) {
        super(context, attrs, defStyleAttr);
        if (controllerLayoutId != 0) {
            LayoutInflater.from(context).inflate(controllerLayoutId, this);
        } else {
            addDefaultControls(context);
        }
        playButton = find("exo_play");
        pauseButton = find("exo_pause");
        nextButton = find("exo_next");
        previousButton = find("exo_prev");
        View progress = find("exo_progress");
        timeBar = progress instanceof TimeBar ? (TimeBar) progress : null;
        View position = find("exo_position");
        positionView = position instanceof TextView ? (TextView) position : null;
        View duration = find("exo_duration");
        durationView = duration instanceof TextView ? (TextView) duration : null;
        if (playButton != null) {
            playButton.setOnClickListener(v -> dispatchPlay());
        }
        if (pauseButton != null) {
            pauseButton.setOnClickListener(v -> {
                if (player != null) {
                    controlDispatcher.dispatchSetPlayWhenReady(player, false);
                }
            });
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(v -> {
                if (player != null) {
                    controlDispatcher.dispatchNext(player);
                }
            });
        }
        if (previousButton != null) {
            previousButton.setOnClickListener(v -> {
                if (player != null) {
                    controlDispatcher.dispatchPrevious(player);
                }
            });
        }
        if (timeBar != null) {
            timeBar.addListener(new TimeBar.OnScrubListener() {
                @Override
                public void onScrubStart(TimeBar bar, long pos) {
                    scrubbing = true;
                    removeCallbacks(hideAction);
                }

                @Override
                public void onScrubMove(TimeBar bar, long pos) {
                    if (positionView != null) {
                        positionView.setText(format(pos));
                    }
                }

                @Override
                public void onScrubStop(TimeBar bar, long pos, boolean canceled) {
                    scrubbing = false;
                    if (!canceled && player != null) {
                        controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), pos);
                    }
                    hideAfterTimeout();
                }
            });
        }
    }

    private View find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /**
     * The library's default layout (exo_player_control_view), plainly: play and pause over the
     * position, time bar and duration, at the bottom on a dark band; its images are the library's
     * exo_controls_play and exo_controls_pause, which the app's resources may override.
     */
    private void addDefaultControls(Context context) {
        String pkg = context.getPackageName();
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.VERTICAL);
        controls.setGravity(Gravity.CENTER_HORIZONTAL);
        controls.setBackgroundColor(0xCC000000);
        // Only play and pause, while the library's default layout also has previous, rewind,
        // fast-forward and next buttons.
        for (String name : new String[] {"play", "pause"}) {
            ImageView button = new ImageView(context);
            button.setId(getResources().getIdentifier("exo_" + name, "id", pkg));
            button.setImageResource(getResources().getIdentifier("exo_controls_" + name, "drawable", pkg));
            controls.addView(button, new LinearLayout.LayoutParams(size, size));
        }
        LinearLayout times = new LinearLayout(context);
        times.setGravity(Gravity.CENTER_VERTICAL);
        for (String name : new String[] {"exo_position", "exo_progress", "exo_duration"}) {
            boolean bar = name.equals("exo_progress");
            View view = bar ? new DefaultTimeBar(context) : new TextView(context);
            view.setId(getResources().getIdentifier(name, "id", pkg));
            if (!bar) {
                ((TextView) view).setTextColor(0xFFFFFFFF);
                view.setPadding(size / 6, 0, size / 6, 0);
            }
            times.addView(view, new LinearLayout.LayoutParams(bar ? 0 : LayoutParams.WRAP_CONTENT, size / 2, bar ? 1 : 0));
        }
        controls.addView(times, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void dispatchPlay() {
        if (player == null) {
            return;
        }
        // With no preparer, an idle player is not prepared here, while the library then prepares
        // it through the control dispatcher.
        if (player.getPlaybackState() == Player.STATE_IDLE && playbackPreparer != null) {
            playbackPreparer.preparePlayback();
        } else if (player.getPlaybackState() == Player.STATE_ENDED) {
            controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
        }
        controlDispatcher.dispatchSetPlayWhenReady(player, true);
    }

    /**
     * No thread or looper checks, while the library requires the main thread and a player that
     * runs on the main looper.
     */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
        }
        updateAll();
    }

    public Player getPlayer() {
        return player;
    }

    public void setControlDispatcher(ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
    }

    /**
     * Only stores the value, while the library also restarts the hide timer when the controls are
     * visible.
     */
    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    public void addVisibilityListener(VisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    public void removeVisibilityListener(VisibilityListener listener) {
        visibilityListeners.remove(listener);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            for (VisibilityListener listener : visibilityListeners) {
                listener.onVisibilityChange(VISIBLE);
            }
            updateAll();
        }
        hideAfterTimeout();
    }

    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
            for (VisibilityListener listener : visibilityListeners) {
                listener.onVisibilityChange(GONE);
            }
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
        }
    }

    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        // Posts the hide only while the player is playing and no scrub is under way, while the
        // library's control view posts it whenever the timeout is positive and the view is
        // attached.
        if (showTimeoutMs > 0 && player != null && player.isPlaying() && !scrubbing) {
            postDelayed(hideAction, showTimeoutMs);
        }
    }

    private void updateAll() {
        boolean playing = player != null && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
        if (playButton != null) {
            playButton.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(playing ? VISIBLE : GONE);
        }
        if (nextButton != null) {
            nextButton.setEnabled(player != null && player.hasNext());
        }
        if (previousButton != null) {
            previousButton.setEnabled(player != null && player.getMediaItemCount() > 0);
        }
        updateProgress();
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        if (player == null) {
            return;
        }
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        if (timeBar != null) {
            timeBar.setDuration(duration);
            if (!scrubbing) {
                timeBar.setPosition(position);
                // The buffered position is set to the playback position, so nothing past it shows
                // as buffered, while the library passes the player's buffered position.
                timeBar.setBufferedPosition(position);
            }
        }
        if (positionView != null && !scrubbing) {
            positionView.setText(format(position));
        }
        if (durationView != null) {
            durationView.setText(format(duration == C.TIME_UNSET ? 0 : duration));
        }
        if (player.isPlaying() && isVisible() && isAttachedToWindow()) {
            // Waits until the next whole second of position, so a position of 2300 gives a 700 ms
            // wait; the library also weighs playback speed and the time bar's preferred delay.
            postDelayed(updateProgressAction, 1000 - (position % 1000));
        }
    }

    /**
     * Negative times print as 00:00 here, while the library prints them with a minus sign.
     */
    private static String format(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAll();
        hideAfterTimeout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
    }
}
