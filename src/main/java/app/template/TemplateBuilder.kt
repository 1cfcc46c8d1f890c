package app.template

import android.content.Context
import app.sdk.push.model.Payload
import app.notification.NotificationMeta

/**
 * Implementations pair a support check with a build step; buildTemplate returns false when the
 * template could not be built.
 */
interface TemplateBuilder {

    /**
     * This method checks if a template with specific templateType is supported by SDK
     *
     * @param richPushData rich push data
     * @return boolean returns true or false if templateType is supported or not
     */
    fun isTemplateSupported(richPushData: Payload): Boolean

    /**
     * This method builds the template notification; implementations
     * build the template for a specific template type
     *
     * @param context context of the application
     * @param notificationMeta notification information
     * @return  boolean returns true or false if template is build or failed to build
     */
    fun buildTemplate(context: Context, notificationMeta: NotificationMeta): Boolean

}
