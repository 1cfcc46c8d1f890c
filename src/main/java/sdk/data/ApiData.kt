/*
 * Plain immutable holders; ResponseData's text defaults to null, so a response can carry a status
 * alone.
 */
package sdk.data

import sdk.moengage.core.internal.data.crypto.CryptographyType
import sdk.moengage.core.internal.data.crypto.ResponseStatus

/**
 * What the SDK's security module is asked and answers: a text to encrypt or decrypt with a key,
 * and the outcome with the resulting text.
 */
class ApiData {

    class RequestData(val type: CryptographyType, val key: String, val text: String)

    class ResponseData(val status: ResponseStatus, val text: String? = null)
}
