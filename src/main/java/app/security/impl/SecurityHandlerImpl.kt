/*
 * Serves encryption and decryption requests by routing the request's text and key to PushUtils
 * according to its cryptography type, and wraps the result in a response with a status.
 */
package app.security.impl

import app.config.PushUtils
import sdk.moengage.core.internal.data.crypto.CryptographyType
import sdk.data.ApiData.RequestData
import sdk.data.ApiData.ResponseData
import sdk.moengage.core.internal.data.crypto.ResponseStatus
import logger.SdkLogger
import app.request.RequestHandler

internal class SecurityHandlerImpl : RequestHandler {

    /**
     * Any exception from either operation is logged and turned into a FAILURE response with no
     * payload, so callers get a status instead of a thrown error.
     */
    override fun handle(cryptographyRequest: RequestData): ResponseData =
        try {
            val response = when (cryptographyRequest.type) {
                CryptographyType.ENCRYPTION -> PushUtils.encrypt(cryptographyRequest.text, cryptographyRequest.key)
                CryptographyType.DECRYPTION -> PushUtils.decrypt(cryptographyRequest.text, cryptographyRequest.key)
            }
            ResponseData(ResponseStatus.SUCCESS, response)
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("Security_1.0.00_SecurityHandlerImpl cryptoText() : ", e)
            ResponseData(ResponseStatus.FAILURE)
        }
}
