package shared.kids.core.analytics

/**
 * Names of analytics events that carry a value in the name.
 */
object EventNames {
    /** A live class course picked from the drawer, e.g. "LIVE_CLASS_CLICKED_Phonics". */
    fun liveClassClicked(courseTitle: String?) = "LIVE_CLASS_CLICKED_${courseTitle.orEmpty()}"
}
