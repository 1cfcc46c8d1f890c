package app.di

/**
 * Carries only the database name.
 */
open class DatabaseConfig(@JvmField val dbName: String)
