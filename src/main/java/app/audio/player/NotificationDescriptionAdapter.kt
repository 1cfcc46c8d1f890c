package app.audio.player

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import g.i.a.d.n1

/**
 * Supplies the text for the playback notification; the context is not used.
 */
class NotificationDescriptionAdapter (context: Context
) : g.i.a.d.n2.o.d {

    override fun b(player: n1): CharSequence {
        timber.log.Timber.d("Current Title "+player.l()?.d?.c)
        // A missing title becomes the string "null", not an empty value.
        return player.l()?.d?.c.toString()
    }

    override fun d(player: n1): CharSequence {
        // Falls back to "Favorites" when the item has no value here.
        return (player.l()?.d?.e ?: "Favorites").toString()

    }


    override fun c(player: n1, callback: g.i.a.d.n2.o.b): Bitmap? {
        // No large icon is provided
        return null
    }



    override fun a(player: n1): PendingIntent? {
        // No content intent is provided
        return null
    }
}
