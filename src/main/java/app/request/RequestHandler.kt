/*
 * Declares a contract that turns one request's data into response data.
 */
package app.request

import sdk.data.ApiData.RequestData
import sdk.data.ApiData.ResponseData

internal interface RequestHandler {

    fun handle(requestData: RequestData): ResponseData
}
