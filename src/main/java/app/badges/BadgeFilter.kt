/*
 * Declares a marker interface with no members for badge filtering.
 */
package app.badges

interface BadgeFilter
