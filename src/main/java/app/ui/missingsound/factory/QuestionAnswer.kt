package app.ui.missingsound.factory

/**
 * The missing-sound question on screen: the word with a blank where the missing sound goes, and
 * the whole word that the filled question must match.
 */
class QuestionAnswer(@JvmField val question: String, @JvmField val answer: String)
