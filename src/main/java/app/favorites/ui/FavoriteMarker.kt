/*
 * Declares a sealed interface that has no members of its own.
 */
package app.favorites.ui

sealed interface FavoriteMarker
