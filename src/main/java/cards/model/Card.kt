/*
 * Bundles a card's identifiers and category with its layout template and metadata.
 */
package cards.model

data class Card(
    val id: Long,
    val cardId: String,
    val category: String,
    val template: Template,
    val metaData: MetaData
)
