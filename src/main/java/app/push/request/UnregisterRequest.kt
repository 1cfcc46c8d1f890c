package app.push.request

/**
 * Carries only the base request; unregistering sends no extra device fields.
 */
data class UnregisterRequest(val request : g.o.b.h.s.d) : g.o.b.h.s.d(request)
