/*
 * Marker annotation kept only in source, so it is discarded at compile time and reflection cannot
 * see it.
 */
package com.ralrorix.core.domain.model

@Target(
  AnnotationTarget.FIELD,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.CONSTRUCTOR,
  AnnotationTarget.TYPE
)
@Retention(AnnotationRetention.SOURCE)
internal annotation class DurationUnit
