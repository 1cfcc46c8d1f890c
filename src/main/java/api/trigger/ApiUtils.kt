/*
 * Declares an empty internal class that ApiManager takes in its constructor.
 */
package api.trigger

internal class ApiUtils {
}
