package app.di

/**
 * Carries only the base URL that requests are resolved against.
 */
open class ApiConfig(@JvmField val baseUrl: String)
