/*
 * Declares an empty open class with no members, for extension.
 */
package app.token.config

open class ConfigPlaceholder
