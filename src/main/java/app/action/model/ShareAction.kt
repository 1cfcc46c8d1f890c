/*
 * Wraps a base action, reusing its type and payload, adding content.
 */
package app.action.model

class ShareAction(val action: Action, val content: String) : Action(action) {

    override fun toString(): String {
        return "ShareAction(action=$action, content='$content')"
    }

}
