/*
 * Pairs a RequestType with the RequestResult its call returned.
 */
package app.push.request

import app.sdk.core.internal.rest.RequestResult

data class NetworkResult(val requestType: RequestType, val apiResult: RequestResult)
