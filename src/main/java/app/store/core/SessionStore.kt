/*
 * Keeps the session as one JSON string in ConfigStorage. Saving serializes a DeviceInfo with
 * toJson, reading parses the string back with fromJson, and clearing writes null in place of the
 * string.
 */
package app.store.core

import app.storage.db.ConfigStorage
import sdk.data.DeviceInfo

/**
 * Keeps the messaging SDK's analytics session (see app.analytics2.SessionManager) in its
 * preferences, so a session outlives the process until it expires.
 */
class SessionStore(private val storage: ConfigStorage) {

    /** The stored session, or null when none was saved (or it was cleared). */
    fun getSession(): DeviceInfo? = DeviceInfo.fromJson(storage.getSessionJson())

    fun saveSession(session: DeviceInfo) = storage.saveSessionJson(DeviceInfo.toJson(session).toString())

    fun clearSession() = storage.saveSessionJson(null)
}
