/*
 * Wraps a list of Content items as a BaseApiResponse, with @Keep so shrinking leaves the class in
 * place.
 */
package com.ralrorix.video.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Content

@Keep
data class ContentListResponse(val content: List<Content>) : BaseApiResponse()
