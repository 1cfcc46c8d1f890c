/*
 * Holds one playable stream's URL, resolution and bitrate for a content item.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class Stream(
  @Transient
  var contentId: String = "",
  val url: String,
  val resolution: String,
  val bitrate: Int
) {
  /**
   * Declared outside the constructor, so equals, hashCode and copy ignore it.
   */
  var streamId: Long = 0L

  constructor() : this(
    contentId = "",
    url = "",
    resolution = "",
    bitrate = 0
  )
}
