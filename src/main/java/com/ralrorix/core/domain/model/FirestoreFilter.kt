/*
 * Models query filters as a closed set of key, value and operator triples, holding a nullable
 * string, a value of any type, or a list of values.
 */
package com.ralrorix.core.domain.model

sealed class FirestoreFilter {
    data class Primitive(
        val key: String,
        val value: String?,
        val operator: FirestoreOperators
    ) : FirestoreFilter()

    data class PrimitiveGeneral<T>(
        val key: String,
        val value: T,
        val operator: FirestoreOperators
    ) : FirestoreFilter()

    data class Advanced<T>(
        val key: String,
        val value: List<T>,
        val operator: FirestoreOperators
    ) : FirestoreFilter()
}
