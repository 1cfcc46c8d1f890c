/*
 * Enumerates two objective kinds, each carrying a snake_case string value.
 */
package app.game.model

enum class ObjectiveType(val value: String) {
    COMPLETE_WORD("complete_the_word"),
    COLLECT_N("collect_n")
}
