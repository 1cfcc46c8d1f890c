/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.badges

class UnusedBadgesStub
