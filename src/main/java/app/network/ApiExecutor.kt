package app.network

import app.sdk.config.util.network.HttpExecutor

/**
 * Sends one SDK request and returns its [ApiResponse] (execute), as the cards API calls it.
 */
typealias ApiExecutor = HttpExecutor
