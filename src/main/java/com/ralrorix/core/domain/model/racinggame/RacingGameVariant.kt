/*
 * Lists the racing game variants; the only constant carries the string equation.
 */
package com.ralrorix.core.domain.model.racinggame

enum class RacingGameVariant(private val value: String) {
    EQUATION("equation")
}
