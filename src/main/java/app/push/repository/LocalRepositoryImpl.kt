package app.push.repository

import android.content.Context

internal class LocalRepositoryImpl(
    private val context: Context,
    private val sdkConfig: g.o.b.e
) : LocalRepository {

    override val storage: g.o.b.j.b
        get() = repository().a()

    override fun setSyncTime(syncTime: Long) =
        repository().c_3.H(syncTime)

    override fun getBaseRequest(): g.o.b.h.s.d =
        g.o.b.d.l(context)

    override fun getSyncTime(): Long =
        repository().d()

    override fun getFcmToken(): String =
        repository().g0().a

    override fun isRegistered(): Boolean =
        repository().J()

    override fun setEnabled(enabled: Boolean) =
        repository().c_3.B(enabled)

    // Shared repository instance, created once on first use
    private fun repository(): g.o.b.h.y.f.a {
        // Fast path reads the shared field without locking, so later calls after creation take no
        // lock.
        var instance: g.o.b.h.y.f.a? = g.o.b.h.y.c.b
        if (instance == null) {
            // Second read under the class lock stops two threads from each building an instance.
            synchronized(g.o.b.h.y.c::class.java) {
                instance = g.o.b.h.y.c.b
                if (instance == null) {
                    instance = g.o.b.h.y.f.a(
                        g.o.b.h.y.f.d.c(g.o.b.h.y.f.d.a()),
                        g.o.b.h.y.f.c.b(context, sdkConfig),
                        sdkConfig
                    )
                }
                // Writing back inside the lock publishes the one instance every later caller
                // reuses.
                g.o.b.h.y.c.b = instance
            }
        }
        // Non-null here, since both branches either found or assigned an instance.
        return instance!!
    }

}
