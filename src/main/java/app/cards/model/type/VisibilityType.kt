/*
 * Two-state visibility flag with SHOW and HIDDEN constants.
 */
package app.cards.model.type

enum class VisibilityType {
    SHOW,
    HIDDEN
}
