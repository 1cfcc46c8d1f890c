/*
 * Moves stored interactions into stored batches and uploads them, with both steps under one lock
 * so batching and sending never overlap on this singleton. batchData reads every data point and
 * wraps their parsed details in one batch with a random id and the request time. It inserts that
 * batch and then clears the points. sendInteractionData posts the stored batches in order; only
 * when every one was accepted does it clear them all and record the sync time.
 */
package sdk.core.tasks

import android.content.Context
import app.config.PushUtils
import app.config.SdkConfig
import app.sdk.core.internal.utils.StringUtils
import app.store.ServiceLocator
import logger.SdkLogger
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Turns the stored interactions into batches (one request body each) and sends the stored batches
 * to the SDK's servers; a batch is kept until the server took it.
 */
internal class DataBatcher private constructor() {
    private val tag = "Core_DataBatcher"
    private val lock = Any()

    /** Moves all stored interactions into one new batch. */
    fun batchData(context: Context) {
        synchronized(lock) {
            val engine = ServiceLocator.getCoreEngine(context, SdkConfig.getInstance())
            val points = engine.storage.getDataPoints()
            if (points.isEmpty()) {
                SdkLogger.verbose("$tag batchData() : Nothing to batch.")
                return
            }
            val views = JSONArray()
            for (point in points) {
                // A point with malformed details throws here, before anything is written, so the
                // points and batches stay as they were.
                views.put(JSONObject(point.details))
            }
            val batch = JSONObject()
                .put("viewsCount", points.size)
                .put("viewsInfo", views)
                .put("meta", JSONObject().put("bid", UUID.randomUUID().toString())
                    .put("request_time", StringUtils.currentISOTime()))
            // Inserting before clearing means a failure between the two steps can duplicate
            // interactions but cannot drop them.
            engine.storage.insertBatch(batch)
            engine.storage.clearDataPoints()
            SdkLogger.verbose("$tag batchData() : Batched ${points.size} interactions.")
        }
    }

    /** Sends the stored batches for the app; they are dropped once all were taken. */
    fun sendInteractionData(context: Context, appId: String?, mode: Int) {
        synchronized(lock) {
            val engine = ServiceLocator.getCoreEngine(context, SdkConfig.getInstance())
            val batches = engine.storage.getBatches()
            // A null or empty app id sends nothing and keeps the batches for a later call.
            if (batches.isEmpty() || appId.isNullOrEmpty()) {
                SdkLogger.verbose("$tag sendInteractionData() : Nothing to send or no app id. Mode: $mode")
                return
            }
            val queryParams = PushUtils.getDeviceAttributes(context).attributes
            for (batch in batches) {
                // The same device attributes object is added to each batch just before it is sent.
                batch.put("query_params", queryParams)
                if (!engine.sendBatch(batch)) {
                    SdkLogger.verbose("$tag sendInteractionData() : Batch not taken, will retry later.")
                    // Returning keeps all stored batches, including those already accepted in this
                    // loop, so those are posted again on the next call.
                    return
                }
            }
            engine.storage.clearBatches()
            engine.storage.setLastSyncTime(System.currentTimeMillis())
        }
    }

    companion object {
        @Volatile
        private var instance: DataBatcher? = null

        @JvmStatic
        fun getInstance(): DataBatcher =
            instance ?: synchronized(DataBatcher::class.java) {
                instance ?: DataBatcher().also { instance = it }
            }
    }
}
