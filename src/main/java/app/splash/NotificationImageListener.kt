package app.splash

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralrorix.core.domain.model.CustomNotificationFirestore
import com.ralrorix.zallenor.ui.splash.SplashActivity

/**
 * Request listener for notification image loading in the splash screen.
 *
 * This listener handles the loading of notification images in the splash screen.
 * It posts the notification with the image when the image is loaded successfully,
 * or without the image when loading fails.
 *
 * @param activity The SplashActivity instance
 * @param notification The notification data to display
 * @param imageView The notification builder to set the image on
 */
class NotificationImageListener(
    private val activity: SplashActivity,
    private val notification: CustomNotificationFirestore,
    private val imageView: NotificationCompat.Builder
) : RequestListener<Bitmap> {
    /**
     * The notification is still posted when the image fails to load, just without the picture.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {

        activity.postNotification(
            id = notification.notificationId,
            builder = imageView,
            model = notification.id
        )
        // Returning false lets Glide go on to notify the target as usual.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The same bitmap is used both as the collapsed large icon and as the expanded big
        // picture.
        imageView.setLargeIcon(resource)
        val bigPictureStyle: NotificationCompat.BigPictureStyle =
            NotificationCompat.BigPictureStyle()
        bigPictureStyle.bigPicture(resource)
        imageView.setStyle(bigPictureStyle)
        activity.postNotification(
            id = notification.notificationId,
            builder = imageView,
            model = notification.id
        )
        // Returning true tells Glide the resource was handled here, so the target itself is not
        // updated.
        return true
    }
}
