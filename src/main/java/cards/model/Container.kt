/*
 * Models a card container with an optional style, its widgets and actions; equality compares all
 * five properties and returns false for null.
 */
package cards.model

import app.cards.model.action.Action
import app.cards.model.style.ContainerStyle

data class Container(
    val id: Long,
    val type: String,
    val style: ContainerStyle?,
    val widgetList: List<Widget>,
    val action: List<Action>
) {
    // Equal only to instances of exactly this class, not subclasses.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as Container

        if (id != other.id) return false
        if (type != other.type) return false
        if (style != other.style) return false
        if (widgetList != other.widgetList) return false
        if (action != other.action) return false

        return true
    }
}
