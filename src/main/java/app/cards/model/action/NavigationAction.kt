/*
 * Data model for a navigation action, carrying a target value, navigation type and key-value
 * pairs.
 */
package app.cards.model.action

import app.cards.model.type.ActionType
import app.cards.model.type.NavigationType

data class NavigationAction(
        override val actionType: ActionType,
        val value: String,
        val navigationType: NavigationType,
        val kvPair: Map<String, Any>
) : Action(actionType, value)
