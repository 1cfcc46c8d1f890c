/*
 * Custom campaign action that carries an optional key-value map, with equality and hashing based
 * on both the action type and the map.
 */
package app.campaign.action

import app.inbox.action.ActionType

class CustomAction(
    val action: ActionType,
    val keyValuePairs: Map<String, Any>?,
) : CampaignAction(action) {
    /**
     * The action type is left out of the text, so two actions that differ only in type print the
     * same.
     */
    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }

    override fun equals(other: Any?): Boolean {
        return other is CustomAction && action == other.action && keyValuePairs == other.keyValuePairs
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // A null map hashes to 0, so two actions with null maps and equal types give the same hash
        // and compare equal.
        result = 31 * result + keyValuePairs.hashCode()
        return result
    }

}
