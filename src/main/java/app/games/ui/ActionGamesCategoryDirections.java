/*
 * Declares an empty class; the navigation-direction constructor in ActionGamesCategoryToGamesList
 * takes an instance of it and never reads it.
 */
package app.games.ui;

public class ActionGamesCategoryDirections {
}
