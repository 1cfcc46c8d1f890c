/*
 * Widget type constants for image, text and button elements.
 */
package app.cards.model.type

enum class WidgetType {
    IMAGE,
    TEXT,
    BUTTON
}
