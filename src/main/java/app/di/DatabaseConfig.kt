/*
 * Carries a database name; it is open so other configuration types can extend it.
 */
package app.di

open class DatabaseConfig(val dbName: String)
