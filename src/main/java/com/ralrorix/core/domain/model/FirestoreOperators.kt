/*
 * Lists the comparison operators a filter can apply to its key.
 */
package com.ralrorix.core.domain.model

enum class FirestoreOperators {
    EQUALS,
    ARRAY_CONTAINS,
    IN
}
