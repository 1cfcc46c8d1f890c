package app.privoza

/**
 * Callback pair telling a listener that a sync succeeded or failed.
 */
interface SyncStatusListener {
    fun onSyncSucceeded()
    fun onSyncFailed()
}
