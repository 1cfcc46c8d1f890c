/*
 * Wraps a base action, reusing its type and payload, adding a customPayload string.
 */
package app.action.model

class CustomAction(val action: Action, val customPayload: String) : Action(action) {

    override fun toString(): String {
        return "CustomAction(action=$action, customPayload='$customPayload')"
    }

}
