package app.network

import app.sdk.core.internal.rest.ApiRequest

/**
 * The HTTP method of an SDK request.
 */
typealias HttpMethod = ApiRequest.Method
