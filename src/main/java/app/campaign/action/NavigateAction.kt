/*
 * A campaign action with type NAVIGATE whose fields are exposed to Java as plain fields.
 */
package app.campaign.action

import app.inbox.action.ActionType
import app.inbox.action.NavigationType

/**
 * Opens a screen, a deep link or a web page, with the given parameters.
 */
class NavigateAction(
    @JvmField val navigationType: NavigationType,
    @JvmField val navigationUrl: String,
    @JvmField val parameters: Map<String, Any>?
) : CampaignAction(ActionType.NAVIGATE) {
    /**
     * The URL is quoted in the text, and absent parameters print as null.
     */
    override fun toString(): String =
        "NavigateAction(navigationType=$navigationType, navigationUrl='$navigationUrl', parameters=$parameters)"
}
