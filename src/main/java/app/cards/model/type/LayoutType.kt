/*
 * Card layout types, distinguishing basic from illustration layouts.
 */
package app.cards.model.type

enum class LayoutType {
    BASIC,
    ILLUSTRATION
}
