/*
 * Lowercase identifiers that Gender entries hold and that lookups match against.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
object Genders {
    const val girl = "girl"
    const val boy = "boy"
    const val other = "other"
    const val unknown = "unknown"
}
