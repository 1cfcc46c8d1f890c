/*
 * Wraps a base action, reusing its type and payload, adding the integers remindAfterHours and
 * remindTomorrowAt.
 */
package app.action.model

class RemindLaterAction(
    val action: Action,
    val remindAfterHours: Int,
    val remindTomorrowAt: Int
) : Action(action) {

    override fun toString(): String {
        return "RemindLaterAction(action=$action, remindAfterHours=$remindAfterHours, " +
                "remindTomorrowAt=$remindTomorrowAt)"
    }

}
