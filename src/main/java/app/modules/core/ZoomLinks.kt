package app.modules.core

/**
 * The class's meeting link ready to open: surrounding blanks dropped, and https:// put in front of
 * a link given without a scheme (as "zoom.us/j/123").
 */
fun String.prepareZoomLink(): String {
    val link = trim()
    return if (link.contains("://")) link else "https://$link"
}
