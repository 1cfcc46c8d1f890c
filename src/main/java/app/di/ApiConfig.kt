package app.di

/**
 * Carries only the base URL that requests are resolved against.
 */
open class ApiConfig(val baseUrl: String)
