/*
 * Declares the SDK's storage contract. Most members are getter and setter pairs for sync, upload
 * and event times, session and user ids, push token, app version and retry state. It also declares
 * operations for data points, batches, attributes, device attributes and key-values. Only
 * getConfig, buildRequestJson and getRequestJson declare JSONException, so Java callers must
 * handle it only for these.
 */
package app.storage.db

import app.config.SdkConfig
import app.feature.FeatureStatus
import org.json.JSONException
import org.json.JSONObject
import sdk.data.BatchData
import sdk.data.DataPoint
import sdk.data.DeviceAttribute
import sdk.data.DeviceInfo
import sdk.data.KeyValue
import sdk.data.MoEAttribute
import sdk.data.RecordQuery
import sdk.data.RequestConfig
import sdk.data.SdkMeta
import sdk.data.SessionState

interface DataStore {

  @Throws(JSONException::class)
  fun getConfig(): RequestConfig
  
  fun setUploadEnabled(enabled: Boolean)

  fun getLastSyncTime(): Long

  fun getLastUploadTime(): Long

  fun hasPendingData(): Boolean

  fun getSessionId(): String


  fun reset()

  fun clearAll()

  fun close()

  fun rollback()

  fun flush()

  fun getDeviceInfo(): DeviceInfo


  fun isRegistered(): Boolean

  fun getVersion(): Int

  fun setLastSyncTime(timestamp: Long)

  /**
   * isChucked has no matching setter here, unlike isRetry and isRegistered.
   */
  fun isChucked(): Boolean

  fun isRetry(): Boolean

  fun setLastUploadTime(timestamp: Long)

  fun setSessionId(sessionId: String)

  fun getDeviceAttribute(name: String): DeviceAttribute

  fun saveAttribute(attribute: MoEAttribute)

  fun saveString(key: String, value: String)

  /**
   * deleteDataPoints takes a list of the same type, so a fetched list can be passed back once it
   * has been handled.
   */
  fun getDataPoints(batchSize: Int): List<DataPoint>

  fun getAttribute(name: String): MoEAttribute

  fun addDataPoint(dataPoint: DataPoint): Long

  fun getRecordQuery(): RecordQuery

  fun getBatches(batchSize: Int): List<BatchData>

  fun getUserId(): String

  /**
   * deleteBatch and updateBatch return an Int, while addBatch, addDataPoint and addKeyValue return
   * a Long.
   */
  fun deleteBatch(batchData: BatchData): Int

  fun setRegistered(registered: Boolean)

  fun removeAttribute(attribute: MoEAttribute)

  fun getPushToken(): String

  fun getStoredKeys(): Set<String>

  fun getFeatureStatus(): FeatureStatus

  fun setUserId(userId: String)

  fun setRetry(retry: Boolean)

  fun getAppVersion(): String

  fun saveDeviceAttribute(deviceAttribute: DeviceAttribute)

  /**
   * Takes device info, session state and SDK config as arguments, whereas getRequestJson takes
   * none.
   */
  @Throws(JSONException::class)
  fun buildRequestJson(deviceInfo: DeviceInfo, sessionState: SessionState, sdkConfig: SdkConfig): JSONObject

  fun getSessionState(): SessionState

  fun storeKeys(keys: Set<String>)

  fun updateBatch(batchData: BatchData): Int

  fun getLastEventTime(): Long

  fun addBatch(batchData: BatchData): Long

  fun setHasPendingData(pending: Boolean)

  fun getSdkMeta(): SdkMeta

  fun setAppVersion(appVersion: String)

  fun deleteDataPoints(dataPoints: List<DataPoint>)

  fun setVersion(version: Int)

  fun getDeviceId(): String

  fun setLastEventTime(timestamp: Long)

  fun setSdkMeta(sdkMeta: SdkMeta)

  fun getRetryCount(): Int

  @Throws(JSONException::class)
  fun getRequestJson(): JSONObject

  fun addKeyValue(keyValue: KeyValue): Long

  fun setPushToken(token: String)

  fun setRetryCount(count: Int)

}
