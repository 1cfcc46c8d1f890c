package app.storage.events

/**
 * Where the SDK's reports go: the paths, under the SDK's base url, of its interaction data and of
 * its logs.
 */
class ApiRequestConfig(
    val reportPath: String = "v2/sdkapi/report",
    val logsPath: String = "v1/sdk-logs"
)
