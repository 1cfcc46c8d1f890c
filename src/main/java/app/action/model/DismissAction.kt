/*
 * Holds a lateinit action reference and a notificationId, which starts at 0.
 */
package app.action.model

class DismissAction : Action {

    lateinit var action: Action

    var notificationId: Int = 0

    protected constructor() : super(null as Action)

    override fun toString(): String {
        return "DismissAction(action=$action, notificationId=$notificationId)"
    }

}
