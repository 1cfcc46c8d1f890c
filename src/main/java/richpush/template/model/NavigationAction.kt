/*
 * Passes type up to Action unchanged; url and extras may be null, and toString prints the extras
 * with the Bundle's own text.
 */
package richpush.template.model

import android.os.Bundle

/**
 * Opens something: [target] is "richLanding" (a web page in the app), "deepLink" (a link, [extras] as
 * its query) or "screenName" (a screen of the app, [extras] as its intent extras); [url] is what is
 * opened.
 */
class NavigationAction(
    type: String,
    val target: String,
    val url: String?,
    val extras: Bundle?
) : Action(type) {
    override fun toString(): String = "NavigationAction(type=$type, target=$target, url=$url, extras=$extras)"
}
