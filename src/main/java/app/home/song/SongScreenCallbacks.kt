/*
 * Declares an empty interface that has no members to implement.
 */
package app.home.song

interface SongScreenCallbacks
