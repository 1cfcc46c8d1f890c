/*
 * Declares a screen target by class name, so intents need no class reference.
 */
package app.fragment.util

interface AddressableActivity {
    val className: String
}
