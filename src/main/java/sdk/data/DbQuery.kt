/*
 * Groups value holders for reads; a limit of -1 and a null orderBy are the defaults when a caller
 * sets neither.
 */
package sdk.data

/**
 * How the SDK's database is read: which columns, which rows, in which order, how many.
 */
class DbQuery {

    /** A SQL selection with its arguments as parameters. */
    class WhereClause(val selection: String, val selectionArgs: Array<String>?)

    class QueryParams(
        val projection: Array<String>?,
        val whereClause: WhereClause?,
        val orderBy: String? = null,
        val limit: Int = -1
    )
}
