/*
 * Empty class with no members, state or behaviour of its own.
 */
package app.modal.rewards

class Placeholder
