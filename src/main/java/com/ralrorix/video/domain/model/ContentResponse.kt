/*
 * Holds one Content, read by Moshi from the JSON field "content", as a BaseApiResponse subtype.
 */
package com.ralrorix.video.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.BaseApiResponse
import com.ralrorix.core.domain.model.Content
import com.squareup.moshi.Json

@Keep
data class ContentResponse(@Json(name = "content") val content: Content) :
  BaseApiResponse()
