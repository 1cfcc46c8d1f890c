// Stand-in for the MoEngage inbox SDK (com.moengage.inbox.core.model.TextContent): only the members this app calls.
package com.moengage.inbox.core.model

/** The title and body text of an inbox message. */
data class TextContent(
    val title: String,
    val message: String,
)
