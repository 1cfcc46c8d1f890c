package com.ralrorix.core.domain.model

import com.squareup.moshi.Types
import g.r.a.JsonAdapter
import g.r.a.JsonReader
import g.r.a.JsonWriter
import g.r.a.Moshi
import g.r.a.j0.Util
import java.lang.reflect.Constructor

class InteractiveQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InteractiveQuestion>() {
  /**
   * The JSON key is "choices"; the "answers" name on the property does not affect this reader.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "question",
      "timestamp", "questionAudio", "correctAnswer", "choices")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  /**
   * This reads a List of Choice elements through a parameterized type.
   */
  private val listOfChoiceAdapter: JsonAdapter<List<Choice>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(),
      "choices")

  @Volatile
  private var constructorRef: Constructor<InteractiveQuestion>? = null

  override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("InteractiveQuestion").append(')')
      }

  /**
   * Every field except contentId is required: a missing key or an explicit null throws, and
   * unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): InteractiveQuestion {
    var questionId: String? = null
    var question: String? = null
    var timestamp: Long? = null
    var questionAudio: String? = null
    var correctAnswer: String? = null
    var choices: List<Choice>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "questionId", reader)
        }
        1 -> {
          question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question", reader)
        }
        2 -> {
          // A null timestamp is rejected here instead of later being unboxed to a primitive long.
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        3 -> {
          questionAudio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionAudio", "questionAudio", reader)
        }
        4 -> {
          correctAnswer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correctAnswer", "correctAnswer", reader)
        }
        5 -> {
          choices = listOfChoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choices", "choices", reader)
        }
      }
    }
    // No mask is needed, because contentId is the only defaulted parameter and it is never read
    // from JSON.
    reader.endObject()
    // contentId is transient and keeps its default
    return InteractiveQuestion(
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        question = question ?: throw Util.missingProperty("question", "question", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        questionAudio = questionAudio ?: throw Util.missingProperty("questionAudio", "questionAudio",
            reader),
        correctAnswer = correctAnswer ?: throw Util.missingProperty("correctAnswer", "correctAnswer",
            reader),
        choices = choices ?: throw Util.missingProperty("choices", "choices", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InteractiveQuestion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // contentId is never written, so a round trip loses it.
    writer.beginObject()
    writer.name("questionId")
    stringAdapter.toJson(writer, value.questionId)
    writer.name("question")
    stringAdapter.toJson(writer, value.question)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("questionAudio")
    stringAdapter.toJson(writer, value.questionAudio)
    writer.name("correctAnswer")
    stringAdapter.toJson(writer, value.correctAnswer)
    writer.name("choices")
    listOfChoiceAdapter.toJson(writer, value.choices)
    writer.endObject()
  }
}
