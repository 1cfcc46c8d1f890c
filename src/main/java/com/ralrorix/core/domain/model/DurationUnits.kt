/*
 * Groups the unit names years, months, weeks and days as string constants.
 */
package com.ralrorix.core.domain.model

internal object DurationUnits {
  public const val YEARS: String = "years"

  public const val MONTHS: String = "months"

  public const val WEEKS: String = "weeks"

  public const val DAYS: String = "days"
}
