/*
 * Just two constants, with DEFAULT declared first.
 */
package sdk.data

/** The data-protection region the app's data falls under; GDPR keeps the session on a data clear. */
enum class Region {
    DEFAULT,
    GDPR
}
