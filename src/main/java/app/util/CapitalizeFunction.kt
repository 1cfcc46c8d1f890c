/*
 * Function object applying this package's capitalize: first letter upper-cased, the rest
 * lower-cased.
 */
package app.util

object CapitalizeFunction : (String) -> String {
    override fun invoke(it: String): String {
        return it.capitalize()
    }
}
