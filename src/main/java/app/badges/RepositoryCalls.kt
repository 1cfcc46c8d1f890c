package app.badges

import app.data.DataRepository

/*
 * The repository calls of the badges view model under the names it uses; each is the
 * repository's own member.
 */

/** The active child, re-emitted whenever it changes. */
fun DataRepository.getActiveChildObservable() = fetchChild()

/** The badge description dialog's configuration (its variant and texts). */
fun DataRepository.getBadgeDescriptionModalVariant() = fetchBadgesDescription()
