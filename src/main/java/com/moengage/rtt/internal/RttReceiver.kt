/*
 * Runs as a started service. An intent with the show action has its campaign id, payload and
 * offline flag read, and the payload is processed in the listener that TaskManager.execute calls
 * on completion. Any other intent stops this start at once.
 */
package com.moengage.rtt.internal

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.rtt.trigger.PushProcessor
import app.task.base.TaskListener
import app.task.base.TaskManager

/**
 * Shows a trigger campaign's push when its delayed showing falls due (the alarm set by
 * [PushProcessor]): action "MOE_ACTION_SHOW_NOTIFICATION" with the campaign and its payload.
 */
class RttReceiver : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "MOE_ACTION_SHOW_NOTIFICATION") {
            // The id extra is read as whatever type it was put as and turned into text; a missing
            // id or payload becomes an empty string.
            val campaignId = intent.extras?.get("MOE_CAMPAIGN_ID")?.toString() ?: ""
            val payload = intent.getStringExtra("MOE_NOTIFICATION_PAYLOAD") ?: ""
            val offline = intent.getBooleanExtra("isOffline", false)
            val context = applicationContext
            TaskManager.getInstance().execute(object : TaskListener {
                override fun onComplete() {
                    PushProcessor().processCampaignPayload(context, campaignId, payload, offline)
                    // stopSelf(startId) stops the service only if no newer start has arrived
                    // since.
                    stopSelf(startId)
                }
            })
        } else {
            stopSelf(startId)
        }
        // Not sticky: a killed service is not restarted with a null intent.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
