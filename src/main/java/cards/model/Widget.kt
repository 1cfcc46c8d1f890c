package cards.model

import app.cards.model.action.Action
import app.cards.model.style.BaseStyle
import app.cards.model.type.WidgetType

/**
 * Equality is limited to exactly this class, and hashCode uses the same five fields.
 */
data class Widget(
    val id: Int,
    val widgetType: WidgetType,
    val content: String,
    val style: BaseStyle?,
    val actionList: List<Action>
) {
    // Equal only to instances of exactly this class, not subclasses.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects subclasses and null, because javaClass of null is null.
        if (javaClass != other?.javaClass) return false

        other as Widget

        if (id != other.id) return false
        if (widgetType != other.widgetType) return false
        if (content != other.content) return false
        if (style != other.style) return false
        if (actionList != other.actionList) return false

        return true
    }

    /** The widget's id within its container, as the card view holders read it. */
    val widgetId: Int
        get() = id

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + widgetType.hashCode()
        result = 31 * result + content.hashCode()
        // A null style adds 0, matching equals treating two null styles as equal.
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + actionList.hashCode()
        return result
    }
}
