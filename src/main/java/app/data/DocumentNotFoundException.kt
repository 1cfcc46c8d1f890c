package app.data

/**
 * Exception thrown when a request was performed on a non existent document at firestore
 */
class DocumentNotFoundException(path: String)
    : Exception("There is no document <-- $path --> at the given DocumentReference"){

}
