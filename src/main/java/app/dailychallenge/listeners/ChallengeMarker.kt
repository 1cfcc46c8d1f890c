/*
 * Declares an empty marker interface that has no members.
 */
package app.dailychallenge.listeners

interface ChallengeMarker {
}
