/*
 * Declares an empty interface; implementing it requires no members.
 */
package app.learningpath.progress

interface ProgressCallbacks {
}
