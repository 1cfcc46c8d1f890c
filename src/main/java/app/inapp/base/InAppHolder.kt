package app.inapp.base

/**
 * Open so subclasses can extend it; it declares no members of its own.
 */
open class InAppHolder {
}
