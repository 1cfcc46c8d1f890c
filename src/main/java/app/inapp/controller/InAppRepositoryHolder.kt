/*
 * Holds one shared repository instance that callers create on first use.
 */
package app.inapp.controller

import app.inapp.repository.InAppRepositoryImpl

object InAppRepositoryHolder {
    @JvmField
    var repository: InAppRepositoryImpl? = null
}
