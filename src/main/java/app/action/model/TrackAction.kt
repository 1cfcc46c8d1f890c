/*
 * Wraps a base action, reusing its type and payload, adding trackType, name and an optional value.
 */
package app.action.model

class TrackAction(val action: Action, val trackType: String, val value: String?, val name: String) : Action(action) {

    override fun toString(): String {
        return "TrackAction(action=$action, trackType='$trackType', value=$value, name='$name')"
    }


}
