/*
 * Lazily creates one shared PushComponents over a PushRepository; the first caller's context and
 * config are kept, and later arguments are ignored.
 */
package app.notification

import android.content.Context
import app.config.SdkConfig
import app.sdk.push.internal.repository.PushComponents
import mipush.internal.PushRepository

object ComponentHolder {
    @JvmField
    var components: PushComponents? = null

    fun getComponents(context: Context, sdkConfig: SdkConfig): PushComponents {
        if (components == null) {
            synchronized(ComponentHolder::class.java) {
                // Checked again under the lock so that racing threads create only one instance.
                if (components == null) {
                    components = PushComponents(PushRepository(context, sdkConfig), sdkConfig)
                }
            }
        }

        return components!!
    }
}
