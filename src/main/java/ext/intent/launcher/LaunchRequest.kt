/*
 * Plain holder passed to the launch contract, which reads only uri.
 */
package ext.intent.launcher

/** A link to open from the app; [colorRes] is the colour of the page's toolbar (0: the default). */
class LaunchRequest(@JvmField val uri: String) {
    @JvmField
    var colorRes: Int = 0
}
