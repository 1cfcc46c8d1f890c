/*
 * Declares internal ApiState, a memberless class that CardApiImpl holds as a scope receiver.
 */
package cards.internal.repository

internal class ApiState
