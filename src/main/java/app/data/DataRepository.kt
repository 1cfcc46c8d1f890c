package app.data

/**
 * The repository contract under the name DataRepositoryImpl and many screens use; it is the same
 * contract as [AppRepository], which Java callers name.
 */
typealias DataRepository = AppRepository
