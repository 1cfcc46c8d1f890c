// Stand-in for the MoEngage inbox SDK (com.moengage.inbox.core.model.MediaContent): only the members this app calls.
package com.moengage.inbox.core.model

/** The media (an image) shown with an inbox message, by its url. */
data class MediaContent(
    val url: String,
)
