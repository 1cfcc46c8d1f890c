/*
 * Reads and writes RunnerGameAudioModel as a JSON object with six string keys, using one shared
 * String adapter for all of them. fromJson walks the object once, matches each key against the
 * options table by position, and keeps each string in a local variable. It builds the model only
 * after endObject. toJson writes the same six keys in a fixed order. Both directions depend on the
 * index order in options matching the branches of the when.
 */
package com.ralrorix.core.domain.model.runnergame

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RunnerGameAudioModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RunnerGameAudioModel>() {
  /**
   * Indices 0 to 5 here are the branch numbers in fromJson's when, so reordering these names
   * without reordering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bgMusicUrl", "destruction", "gameCompleted", "gameOver",
      "itemCollected", "taskCompleted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bgMusicUrl")

  override fun toString(): String = "GeneratedJsonAdapter(RunnerGameAudioModel)"

  override fun fromJson(reader: JsonReader): RunnerGameAudioModel {
    reader.beginObject()
    var bgMusicUrl: String? = null
    var destruction: String? = null
    var gameCompleted: String? = null
    var gameOver: String? = null
    var itemCollected: String? = null
    var taskCompleted: String? = null
    // A key that appears twice overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but holds a JSON null throws instead of falling back to the empty
        // string; only an absent key gets the default.
        0 -> bgMusicUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgMusicUrl",
            "bgMusicUrl", reader)
        1 -> destruction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destruction",
            "destruction", reader)
        2 -> gameCompleted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameCompleted",
            "gameCompleted", reader)
        3 -> gameOver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameOver", "gameOver",
            reader)
        4 -> itemCollected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCollected",
            "itemCollected", reader)
        5 -> taskCompleted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskCompleted",
            "taskCompleted", reader)
      }
    }
    reader.endObject()
    // A key missing from the object takes the model's default, an empty string.
    return RunnerGameAudioModel(
        bgMusicUrl = bgMusicUrl ?: "",
        destruction = destruction ?: "",
        gameCompleted = gameCompleted ?: "",
        gameOver = gameOver ?: "",
        itemCollected = itemCollected ?: "",
        taskCompleted = taskCompleted ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: RunnerGameAudioModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bgMusicUrl")
    stringAdapter.toJson(writer, value_.bgMusicUrl)
    writer.name("destruction")
    stringAdapter.toJson(writer, value_.destruction)
    writer.name("gameCompleted")
    stringAdapter.toJson(writer, value_.gameCompleted)
    writer.name("gameOver")
    stringAdapter.toJson(writer, value_.gameOver)
    writer.name("itemCollected")
    stringAdapter.toJson(writer, value_.itemCollected)
    writer.name("taskCompleted")
    stringAdapter.toJson(writer, value_.taskCompleted)
    writer.endObject()
  }
}
