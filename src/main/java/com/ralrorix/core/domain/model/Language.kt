/*
 * A selectable language with Gson JSON names, mapped from Firestore with unknown fields ignored,
 * plus a fixed in-app list.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.google.firebase.firestore.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class Language(
  @SerializedName("id")
  val id:String,
  @SerializedName("displayName")
  val displayName:String,
  @SerializedName("language")
  val language:String,
  @SerializedName("isActive")
  val isActive:Boolean,
  var isStatic:Boolean = false
) {

  companion object{
    /**
     * A shared list of seven active languages, in which only english has isStatic true. Since
     * isStatic is a var, changing it on an entry here changes it for every reader of this list.
     */
    val languages = listOf<Language>(
      Language("telugu","తెలుగు","telugu", true, false),
      Language("malayalam","മലയാളം","malayalam", true, false),
      Language("tamil","தமிழ்","tamil", true, false),
      Language("marathi","मराठी","marathi", true, false),
      Language("kannada","ಕನ್ನಡ","kannada", true, false),
      Language("hindi","हिन्दी","hindi", true, false),
      Language("english","English","english", true, true),
    )
  }
}
