/*
 * Navigation targets a NavigationAction can specify in its navigationType field.
 */
package app.cards.model.type

enum class NavigationType {
    DEEPLINK,
    RICHLANDING,
    SCREENNAME
}
