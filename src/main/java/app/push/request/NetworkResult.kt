package app.push.request

/**
 * Pairs a call's result with which request produced it.
 */
data class NetworkResult(val requestType: RequestType, val apiResult: g.o.b.h.v.a)
