package app.util

/** Constants the screens share. */
object AppConstants {

    /** Items per page of a paged list (favourites count their pages by it). */
    const val DEFAULT_PAGE_SIZE = 20
}
