/*
 * Bundles a Content with its interactive questions and streams as separate non-null lists.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class ContentWithStreamQuestion (

    val content: Content,

    val questions: List<InteractiveQuestion>,

    val streams: List<Stream>
)
