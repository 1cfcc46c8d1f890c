package cards.model

import app.cards.model.type.LayoutType

/**
 * Equality depends on the container list order as well as its contents.
 */
data class Template(
    val templateType: LayoutType,
    val container: List<Container>,
    val additionalData: Map<String, Any>
) {
    /** The layout of the card, as the card adapters read it. */
    val layoutType: LayoutType
        get() = templateType

    /** The containers of the card, as the card view holders read them. */
    val containers: List<Container>
        get() = container
}
