// Stand-in for com.google.android.exoplayer2:exoplayer-ui (PlayerNotificationManager): only the members this app calls.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Player;

/**
 * Posts a media notification for the player it is given (title, text, large icon and content
 * intent from the app's adapter) while the player has something to play, and removes it when
 * the player goes idle or is taken away.
 */
public class PlayerNotificationManager {
    /** Supplies what the notification shows. */
    public interface MediaDescriptionAdapter {
        CharSequence getCurrentContentTitle(Player player);

        PendingIntent createCurrentContentIntent(Player player);

        CharSequence getCurrentContentText(Player player);

        default CharSequence getCurrentSubText(Player player) {
            return null;
        }

        Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
    }

    /** Lets the adapter hand a large icon over later. */
    public final class BitmapCallback {
        private final int notificationTag;

        private BitmapCallback(int notificationTag) {
            this.notificationTag = notificationTag;
        }

        public void onBitmap(Bitmap bitmap) {
            if (bitmap != null) {
                mainHandler.post(() -> {
                    if (player != null && notificationTag == currentNotificationTag) {
                        largeIcon = bitmap;
                        update();
                    }
                });
            }
        }
    }

    private final Context context;
    private final int notificationId;
    private final String channelId;
    private final MediaDescriptionAdapter adapter;
    private final int smallIconResourceId;
    private final NotificationManager notificationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            update();
        }
    };
    private Player player;
    private Bitmap largeIcon;
    private int currentNotificationTag;
    private boolean isNotificationStarted;

    protected PlayerNotificationManager(Builder builder) {
        this.context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
        this.notificationId = builder.notificationId;
        this.channelId = builder.channelId;
        this.adapter = builder.mediaDescriptionAdapter;
        this.smallIconResourceId = builder.smallIconResourceId;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (builder.channelNameResourceId != 0 && Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(builder.channelNameResourceId), builder.channelImportance);
            if (builder.channelDescriptionResourceId != 0) {
                channel.setDescription(context.getString(builder.channelDescriptionResourceId));
            }
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Unlike the library, which fails this call off the main thread or with a player whose
     * application looper is not the main one, this stub checks neither.
     */
    public final void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
            if (player == null) {
                stopNotification();
            }
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
            update();
        }
    }

    private void update() {
        Player p = player;
        if (p == null) {
            return;
        }
        if (p.getPlaybackState() == Player.STATE_IDLE || p.getMediaItemCount() == 0) {
            stopNotification();
            return;
        }
        currentNotificationTag++;
        Bitmap icon = adapter.getCurrentLargeIcon(p, new BitmapCallback(currentNotificationTag));
        if (icon != null) {
            largeIcon = icon;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // The notification here is a plain one with no media style and no action buttons, where
        // the library adds play/pause and other media actions by default.
        builder.setSmallIcon(smallIconResourceId)
                .setContentTitle(adapter.getCurrentContentTitle(p))
                .setContentText(adapter.getCurrentContentText(p))
                .setSubText(adapter.getCurrentSubText(p))
                .setContentIntent(adapter.createCurrentContentIntent(p))
                .setOngoing(p.isPlaying())
                .setOnlyAlertOnce(true)
                .setShowWhen(false);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        notificationManager.notify(notificationId, builder.build());
        isNotificationStarted = true;
    }

    private void stopNotification() {
        if (isNotificationStarted) {
            notificationManager.cancel(notificationId);
            isNotificationStarted = false;
        }
    }

    /** Builds the manager. */
    public static class Builder {
        private final Context context;
        private final int notificationId;
        private final String channelId;
        private final MediaDescriptionAdapter mediaDescriptionAdapter;
        private int channelNameResourceId;
        private int channelDescriptionResourceId;
        private int channelImportance = NotificationManager.IMPORTANCE_LOW;
        /**
         * The library's default small icon is its own drawable, not this platform play icon.
         */
        private int smallIconResourceId = android.R.drawable.ic_media_play;

        public Builder(Context context, int notificationId, String channelId,
                MediaDescriptionAdapter mediaDescriptionAdapter) {
            this.context = context;
            this.notificationId = notificationId;
            this.channelId = channelId;
            this.mediaDescriptionAdapter = mediaDescriptionAdapter;
        }

        public Builder setChannelNameResourceId(int channelNameResourceId) {
            this.channelNameResourceId = channelNameResourceId;
            return this;
        }

        public Builder setChannelDescriptionResourceId(int channelDescriptionResourceId) {
            this.channelDescriptionResourceId = channelDescriptionResourceId;
            return this;
        }

        public Builder setChannelImportance(int channelImportance) {
            this.channelImportance = channelImportance;
            return this;
        }

        public Builder setSmallIconResourceId(int smallIconResourceId) {
            this.smallIconResourceId = smallIconResourceId;
            return this;
        }

        public PlayerNotificationManager build() {
            return new PlayerNotificationManager(this);
        }
    }
}
