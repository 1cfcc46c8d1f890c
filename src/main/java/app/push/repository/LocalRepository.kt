package app.push.repository

/**
 * Device state kept on the phone: sync time, token, registration and enabled flag.
 */
interface LocalRepository {
    val storage : g.o.b.j.b
    fun setSyncTime(syncTime: Long)
    fun getBaseRequest(): g.o.b.h.s.d
    fun getSyncTime(): Long
    fun getFcmToken(): String
    fun isRegistered(): Boolean
    fun setEnabled(enabled: Boolean)
}
