package app.network

import app.sdk.config.util.network.HttpResponse

/**
 * The SDK's server answer under the name the cards and inbox sync read it by (status code and body).
 */
typealias ApiResponse = HttpResponse
