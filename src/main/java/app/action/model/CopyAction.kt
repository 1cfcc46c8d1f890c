/*
 * Wraps a base action, reusing its type and payload, adding textToCopy.
 */
package app.action.model

class CopyAction(val action: Action, val textToCopy: String) : Action(action) {

    override fun toString(): String {
        return "CopyAction(action=$action, textToCopy='$textToCopy')"
    }

}
