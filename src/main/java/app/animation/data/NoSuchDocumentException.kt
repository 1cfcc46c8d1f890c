package app.animation.data

/**
 * A Firestore document that was asked for does not exist; the message names its path.
 */
class NoSuchDocumentException(val path: String) : Exception("No such document: $path")
