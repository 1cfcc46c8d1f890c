/*
 * Holds the fields shared by API replies (code, message and error flag); subclasses inherit them,
 * and private setters keep them read-only outside.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
open class BaseApiResponse {

    @Json(name = "code")
    var code: Int? = null
        private set

    @Json(name = "message")
    var message: String? = null
        private set

    @Json(name = "error")
    var isError: Boolean = false
        private set
}
