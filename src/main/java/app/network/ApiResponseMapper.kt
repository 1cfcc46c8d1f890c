/*
 * Turns a possibly missing SDK response into the answer the module reads.
 */
package app.network

import app.sdk.config.util.network.HttpResponse

/**
 * Reads a server's answer for the in-app module: an answer with a status and a body (success or
 * error), or none when the request could not be made.
 */
class ApiResponseMapper(private val response: HttpResponse?) {

    /**
     * Null, or a status code of 0 or below, yields null.
     */
    fun toApiResult(): HttpResponse? = response?.takeIf { it.responseCode > 0 }
}
