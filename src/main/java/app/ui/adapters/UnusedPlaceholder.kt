/*
 * Declares an empty internal class with no members or behaviour.
 */
package app.ui.adapters

internal class UnusedPlaceholder
