package sdk.data

/**
 * What an in-app campaign is fetched for: the screen the user is on and the app's contexts.
 */
class InAppData(val screenName: String?, val contexts: Set<String>)
