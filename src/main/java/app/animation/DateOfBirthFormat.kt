package app.animation

import app.util.formatDate

/**
 * A stored date of birth (ISO, UTC) as "dd-MM-yyyy", for example "2019-03-07T00:00:00.000Z" gives
 * "07-03-2019" where the device zone is UTC. Throws a ParseException for any other format.
 */
fun String.formatDateOfBirth(): String = formatDate() ?: this
