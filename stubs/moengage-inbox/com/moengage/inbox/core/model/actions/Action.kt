// Stand-in for the MoEngage inbox SDK (com.moengage.inbox.core.model.actions.Action): only the members this app calls.
package com.moengage.inbox.core.model.actions

/** An action run when an inbox message is clicked. */
abstract class Action
