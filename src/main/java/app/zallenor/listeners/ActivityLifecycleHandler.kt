/*
 * Starts background music for activities that have a track and schedules the app's init runnable
 * in every other case. It takes (activity, lifecycle event) pairs and looks up the activity's
 * class in ZallenorApp.activityMusicMap. On ON_RESUME of a mapped activity, it loads that track's
 * resource URI into the app's shared player and plays it. A null pair, a null activity, an
 * unmapped class or any other event instead posts app.initRunnable on the main handler with a
 * one-second delay.
 */
package app.zallenor.listeners

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.ui.input.DimensionUtils
import com.ralrorix.zallenor.ZallenorApp
import com.google.android.exoplayer2.MediaItem

class ActivityLifecycleHandler(private val app: ZallenorApp) :
    (Pair<Activity?, Lifecycle.Event>?) -> Unit {
    override fun invoke(t: Pair<Activity?, Lifecycle.Event>?) {
        if (t != null) {
            val activity = t.first
            if (activity != null) {
                val soundId = ZallenorApp.activityMusicMap[activity.javaClass]
                if (soundId != null) {
                    if (t.second == Lifecycle.Event.ON_RESUME) {
                        val context = app.applicationContext
                        val uri = DimensionUtils.getResourceUri(context, soundId)
                        // Cancels a delayed initRunnable still pending from an earlier event, so
                        // it does not run once a music activity has resumed.
                        app.mainHandler.removeCallbacks(app.initRunnable)
                        try {
                            // The media id is set to the URI path below, so resuming onto the
                            // track already loaded only resumes playback instead of restarting it.
                            if (app.getPlayer().currentMediaItem?.mediaId != uri.path) {
                                app.getPlayer().stop(false)
                                app.getPlayer().clearMediaItems()
                                app.getPlayer().setMediaItem(MediaItem.fromUri(uri).buildUpon().apply {
                                    setMediaId(uri.path ?: "")
                                }.build())
                                app.getPlayer().currentMediaItem
                                app.getPlayer().playWhenReady = true
                                app.getPlayer().prepare()
                            } else {
                                app.getPlayer().playWhenReady = true
                                app.getPlayer().playWhenReady = true
                            }
                        } catch (e: Throwable) {
                            // Player errors are logged and swallowed, so a failed track never
                            // crashes the lifecycle callback.
                            timber.log.Timber.e(e, "error while playSound()")
                        }
                    } else {
                        // A mapped activity pausing, stopping or being destroyed schedules the
                        // runnable one second later.
                        app.mainHandler.postDelayed(app.initRunnable, 1000L)
                    }
                } else {
                    app.mainHandler.postDelayed(app.initRunnable, 1000L)
                }
            } else {
                app.mainHandler.postDelayed(app.initRunnable, 1000L)
            }
        } else {
            app.mainHandler.postDelayed(app.initRunnable, 1000L)
        }
    }
}
