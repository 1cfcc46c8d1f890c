package app.network

import app.sdk.config.util.network.HttpExecutor

/**
 * Sends one SDK request and reads its [ApiResponse] (read), as the inbox sync calls it.
 */
typealias ApiResponseReader = HttpExecutor
