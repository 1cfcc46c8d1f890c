/*
 * Keeps a base URL as the value ServerSettings.rebase returns for the given one.
 */
package app.di

open class ApiConfig(baseUrl: String) {
    @JvmField
    val baseUrl: String = ServerSettings.rebase(baseUrl)
}
