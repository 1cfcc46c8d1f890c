/*
 * Wraps a base action, reusing its type and payload, adding hoursAfterClick.
 */
package app.action.model

class SnoozeAction(val action: Action, val hoursAfterClick: Int) : Action(action) {

    override fun toString(): String {
        return "SnoozeAction(action=$action, hoursAfterClick=$hoursAfterClick)"
    }

}
