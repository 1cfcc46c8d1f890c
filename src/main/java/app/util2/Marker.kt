/*
 * Declares an empty class with no members.
 */
package app.util2

class Marker
