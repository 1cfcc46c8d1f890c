/*
 * Holds an action type and JSON payload; copying reuses the same payload object.
 */
package app.action.model

import org.json.JSONObject

open class Action(var actionType: String, var payload: JSONObject) {

    constructor(action: Action) : this(action.actionType, action.payload)

    override fun toString(): String {
        return "Action(actionType='$actionType', payload=$payload)"
    }

}
