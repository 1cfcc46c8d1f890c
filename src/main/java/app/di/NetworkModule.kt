/*
 * ApiConfig subclass adding nothing; its base URL goes through the same rebase.
 */
package app.di

class NetworkModule(baseUrl: String) : ApiConfig(baseUrl) {}
