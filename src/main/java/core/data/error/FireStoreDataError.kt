package core.data.error

/**
 * A Firestore document could not be read as the caller needs it; the message is Firestore's or
 * the caller's.
 */
class FireStoreDataError(override val message: String) : Exception()
