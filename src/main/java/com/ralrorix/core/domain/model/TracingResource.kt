/*
 * Holds four URL strings; the no-argument constructor builds one with all four empty.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class TracingResource(
  val audioURL: String,
  val entityImageURL: String,
  val exampleURL: String,
  val tracingBookURL: String
) {
  constructor() : this(
      audioURL = "",
      entityImageURL = "",
      exampleURL = "",
      tracingBookURL = ""
  )
}
