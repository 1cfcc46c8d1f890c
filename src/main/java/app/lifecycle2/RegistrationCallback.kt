/*
 * Declares one parameterless callback that every implementer must provide, with no default body.
 */
package app.lifecycle2

interface RegistrationCallback {

    fun onRegistrationRequested()
}
