/*
 * Supplies the player notification's text from the current media item's metadata: the title, and
 * the album title with "Favorites" as the fallback. No artwork and no tap intent are given.
 */
package app.audio.player

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import com.google.android.exoplayer2.Player

class NotificationDescriptionAdapter (context: Context
) : com.google.android.exoplayer2.ui.PlayerNotificationManager.MediaDescriptionAdapter {

    override fun getCurrentContentTitle(player: Player): CharSequence {
        timber.log.Timber.d("Current Title "+player.currentMediaItem?.mediaMetadata?.title)
        return player.currentMediaItem?.mediaMetadata?.title.toString()
    }

    override fun getCurrentContentText(player: Player): CharSequence {
        return (player.currentMediaItem?.mediaMetadata?.albumTitle ?: "Favorites").toString()

    }


    /**
     * Returning null and never calling back means the notification never shows a large icon.
     */
    override fun getCurrentLargeIcon(player: Player, callback: com.google.android.exoplayer2.ui.PlayerNotificationManager.BitmapCallback): Bitmap? {
        // No large icon is provided
        return null
    }



    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // No content intent is provided
        return null
    }
}
