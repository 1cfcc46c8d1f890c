/*
 * Describes a nested learning path as an Activity with a title, background images, metadata and
 * child activities. It maps to JSON via Moshi and to Firestore, which ignores unknown fields and
 * skips childActivities.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@IgnoreExtraProperties
@JsonClass(generateAdapter = true)
data class SubLearningPath(
  @set:Exclude
  @Json(name = "title")
  @field:PropertyName("title")
  override var title: String,
  @Json(name = "bgImage")
  var bgImage: Map<String, ResourceType>? = null,
  @field:PropertyName("metadata")
  var metadata: LearningPathMetadata = LearningPathMetadata(),
  @field:Exclude
  @Json(name = "child")
  var childActivities: List<Activity> = emptyList(),
): Activity() {

    /**
     * Fixed per type and declared in the body, so equals and copy do not include it.
     */
    override var activityType = "sub_path"

    /**
     * Firestore needs a no-arg constructor to build objects from documents.
     */
    constructor() : this(
      title = "",
      bgImage = null,
      metadata = LearningPathMetadata()
    )
}
