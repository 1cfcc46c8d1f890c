/*
 * Wraps a base action, reusing its type and payload, adding number.
 */
package app.action.model

class CallAction(val action: Action, val number: String) : Action(action) {

    override fun toString(): String {
        return "CallAction(action=$action, number='$number')"
    }


}
