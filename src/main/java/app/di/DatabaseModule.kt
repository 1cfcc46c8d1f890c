package app.di

/**
 * The database module of the tracing screen's graph: the database name, as
 * [DatabaseConfig] carries it for the other graphs.
 */
class DatabaseModule(dbName: String) : DatabaseConfig(dbName)
