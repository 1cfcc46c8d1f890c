/*
 * Declares RewardsCallback, an interface with no members.
 */
package app.detail.listeners

interface RewardsCallback
