package cards.model

import app.cards.model.type.LayoutType

/**
 * Equality depends on the container list order as well as its contents.
 */
data class Template(
    val templateType: LayoutType,
    val container: List<Container>,
    val additionalData: Map<String, Any>
)
