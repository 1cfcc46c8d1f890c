/*
 * Entry point for tracking: attributes go to the task manager as a TrackAttributeTask, while
 * events are written straight to the engine as data points.
 */
package core.attribute

import android.content.Context
import app.config.PushUtils
import app.config.SdkConfig
import app.task.attribute.TrackAttributeTask
import sdk.data.DataPoint
import sdk.data.Event
import sdk.data.UserAttribute
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.store.ServiceLocator
import app.task.base.TaskManager

class AttributeHandler(private val context: Context){

    var attributeCount : Int = 0

    fun trackAttribute(attribute: UserAttribute) {
        // Attributes are dropped silently when PushUtils reports the remote config as not enabled.
        if (PushUtils.isRemoteConfigEnabled(context, RemoteConfigProvider.getRemoteConfig(), SdkConfig.getConfig())) {
            val taskManager = TaskManager.getInstance()
            val task = TrackAttributeTask(context, attribute)
            taskManager.submit(task)
        }
    }

    fun trackEvent(event: Event) {
        // -1 marks a data point that has not been stored yet.
        val dataPoint = DataPoint(-1L, event.timestamp, event.dataPoint)
        // Unlike attributes, events are inserted without any enabled check.
        ServiceLocator.getServiceLocator(context, SdkConfig.getConfig()).insertDataPoint(dataPoint)
    }
}
