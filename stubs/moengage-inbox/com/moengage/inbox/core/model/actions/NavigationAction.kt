// Stand-in for the MoEngage inbox SDK (com.moengage.inbox.core.model.actions.NavigationAction): only the members this app calls.
package com.moengage.inbox.core.model.actions

/**
 * Opens a screen or a link ([value]); [kvPair] holds the key-value pairs the campaign sends with
 * it.
 */
data class NavigationAction(
    val value: String,
    val kvPair: Map<String, Any>?,
) : Action()
