// Stand-in for com.google.android.exoplayer2:exoplayer-ui (PlayerView): only the members this app calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;

/**
 * Shows a player: it renders no video (the stand-in player decodes nothing) but hosts the
 * controls inflated from the layout's {@code controller_layout_id} (else the default ones), shows them on touch and when
 * playback stops, and hides them after {@code show_timeout} while playing.
 */
public class PlayerView extends FrameLayout {
    private final PlayerControlView controller;
    private final FrameLayout overlayFrameLayout;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            // Shows the controls whenever the player is not playing, so also while buffering with
            // play requested; the library keeps them up indefinitely only when idle, ended or
            // paused.
            if (useController && autoShow && !player.isPlaying()) {
                controller.show();
            }
        }
    };
    private Player player;
    private boolean useController = true;
    private boolean autoShow = true;
    private boolean hideOnTouch = true;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int controllerLayoutId = 0;
        int showTimeoutMs = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Attributes are matched by name alone, in any namespace, where the library reads
                // them as its own styled attributes.
                if ("controller_layout_id".equals(name)) {
                    controllerLayoutId = attrs.getAttributeResourceValue(i, 0);
                } else if ("use_controller".equals(name)) {
                    useController = attrs.getAttributeBooleanValue(i, true);
                } else if ("show_timeout".equals(name)) {
                    showTimeoutMs = attrs.getAttributeIntValue(i, showTimeoutMs);
                } else if ("auto_show".equals(name)) {
                    autoShow = attrs.getAttributeBooleanValue(i, true);
                } else if ("hide_on_touch".equals(name)) {
                    hideOnTouch = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
        overlayFrameLayout = new FrameLayout(context);
        addView(overlayFrameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new PlayerControlView(context, null, 0, controllerLayoutId);
        controller.setShowTimeoutMs(showTimeoutMs);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!useController) {
            controller.setVisibility(GONE);
        }
    }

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
        controller.setPlayer(player);
        if (useController && autoShow && (player == null || !player.isPlaying())) {
            controller.show();
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setControlDispatcher(ControlDispatcher controlDispatcher) {
        controller.setControlDispatcher(controlDispatcher);
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        controller.setPlaybackPreparer(playbackPreparer);
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        if (controllerVisibilityListener != null) {
            controller.removeVisibilityListener(controllerVisibilityListener);
        }
        controllerVisibilityListener = listener;
        if (listener != null) {
            controller.addVisibilityListener(listener);
        }
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        // The library also detaches the player from the controls when they are turned off; this
        // stub only hides them.
        if (!useController) {
            controller.hide();
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        controller.setShowTimeoutMs(controllerShowTimeoutMs);
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.autoShow = controllerAutoShow;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.hideOnTouch = controllerHideOnTouch;
    }

    public void showController() {
        if (useController) {
            controller.show();
        }
    }

    public void hideController() {
        controller.hide();
    }

    /**
     * Called when the view becomes visible again. Only a GL video surface needs resuming; this view
     * renders no video surface, so there is nothing to resume.
     */
    public void onResume() {
    }

    public boolean isControllerVisible() {
        return controller.isVisible();
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null || event.getAction() != MotionEvent.ACTION_UP) {
            return useController && player != null;
        }
        if (!controller.isVisible()) {
            controller.show();
        } else if (hideOnTouch) {
            controller.hide();
        }
        return performClick();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
