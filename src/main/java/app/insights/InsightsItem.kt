/*
 * Declares InsightsItem, an interface with no members to implement.
 */
package app.insights

interface InsightsItem
